/*
 * Each bind method wraps one filter field in a UserBean that sets only that field. It then asks
 * ProfileLabels for the label it would give a profile and writes the result as the row's
 * right-hand text. Language and match relationship return lists, which are joined with a comma and
 * a space.
 */
package s.l.y.g.t.binder

import app.model2.FilterSettingBean
import app.profile.labels.ProfileLabels
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.widget.filter.ItemFilterUserProperInfoView

/** Writes the label of each filter choice into its row of the filter screen. */
object FilterItemBinder {

    fun bindLanguage(view: ItemFilterUserProperInfoView, filter: FilterSettingBean) {
        // Example: labels "English" and "French" show as "English, French". An empty list shows
        // empty text.
        view.setRightText(ProfileLabels.getLanguageLabels(UserBean(language = filter.language)).joinToString(", "))
    }

    fun bindEducation(view: ItemFilterUserProperInfoView, filter: FilterSettingBean) {
        view.setRightText(ProfileLabels.getEducationLabel(UserBean(education = filter.education)))
    }

    fun bindEthnicity(view: ItemFilterUserProperInfoView, filter: FilterSettingBean) {
        view.setRightText(ProfileLabels.getEthnicityLabel(UserBean(ethnicity = filter.ethnicity)))
    }

    fun bindSmoking(view: ItemFilterUserProperInfoView, filter: FilterSettingBean) {
        view.setRightText(ProfileLabels.getSmokingLabel(UserBean(smoking = filter.smoking)))
    }

    fun bindDrinking(view: ItemFilterUserProperInfoView, filter: FilterSettingBean) {
        view.setRightText(ProfileLabels.getDrinkingLabel(UserBean(drinking = filter.drinking)))
    }

    fun bindRelationship(view: ItemFilterUserProperInfoView, filter: FilterSettingBean) {
        view.setRightText(ProfileLabels.getRelationshipStatusLabel(UserBean(relationshipStatus = filter.relationshipStatus)))
    }

    fun bindMatchRelationship(view: ItemFilterUserProperInfoView, filter: FilterSettingBean) {
        view.setRightText(
            ProfileLabels.getMatchRelationshipLabels(UserBean(matchRelationship = filter.matchRelationShip)).joinToString(", ")
        )
    }
}
