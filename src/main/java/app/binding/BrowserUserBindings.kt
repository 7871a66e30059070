/*
 * Data Binding adapters that fill a user's profile screen from a UserBean. Group adapters decide
 * whether whole sections (about, idea, info, music, hobbies, match) are shown. Row adapters set
 * each row's visibility and its text, mostly from ProfileLabels. Generated binding code calls an
 * adapter whenever its bound user expression changes. A section check and its content adapter use
 * the same lookup, for example getMusicLabels in both bindFavMusicVisible and bindMusic, so a
 * section is shown exactly when its content would be shown. Most adapters skip all work on a null
 * user, which leaves the view as it was last set.
 */
@file:JvmName("BrowserUserBindings")

package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Priority
import com.wellavex.dating.graphics.drawable.LoadingPlaceDrawable
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.widget.user.ItemUserProperInfoMatchView
import com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView
import com.wellavex.dating.mobile.widget.user.ItemUserProperSeeMoreView
import com.wellavex.dating.widget.LabelsView
import app.image.PhotoTransform
import app.profile.labels.DateUtils2
import app.profile.labels.ProfileLabels
import com.bumptech.glide.Glide
import app.task.EditTaskManager
import app.user.extensions.isInfoNotEmpty

// region User Profile Group Binding

@BindingAdapter(value = ["bindBrowserUserGroupAboutVisible"])
fun bindAboutVisible(view: View, user: UserBean?) {
    // A null user and a null about both become "", so this section is hidden until a user with
    // non-empty about text is bound.
    val text = user?.about ?: ""
    view.isVisible = text.isNotEmpty()
}

@BindingAdapter(value = ["bindBrowserUserGroupIdeaVisible"])
fun bindIdeaVisible(view: View, user: UserBean?) {
    // Works like bindAboutVisible: a null user or a null idea hides the section.
    val idea = user?.idea ?: ""
    view.isVisible = idea.isNotEmpty()
}

@BindingAdapter(value = ["bindBrowserUserGroupInfoVisible"])
fun bindInfoVisible(view: View, user: UserBean?) {
    // With a null user, apply is skipped and the view keeps whatever visibility it had. This
    // differs from the about and idea checks, which hide the view.
    user?.apply {
        view.isVisible = isInfoNotEmpty()
    }
}

@BindingAdapter(value = ["bindBrowserUserGroupFavMusicVisible"])
fun bindFavMusicVisible(view: View, user: UserBean?) {
    user?.apply {
        // Uses the same label lookup as bindMusic below, so the section is shown only when there
        // is at least one label to list.
        val labels = ProfileLabels.getMusicLabels(this)
        view.isVisible = labels.isNullOrEmpty().not()
    }
}

@BindingAdapter(value = ["bindBrowserUserGroupIntrestingVisible"])
fun bindInterestingVisible(view: View, user: UserBean?) {
    user?.apply {
        // Uses the same lookup as bindHobbies, so an empty or null hobby list hides the section.
        val labels = ProfileLabels.getHobbyLabels(this)
        view.isVisible = labels.isNullOrEmpty().not()
    }
}


@BindingAdapter(value = ["bindBrowserUserGroupMatchVisible"])
fun bindMatchVisible(view: View, user: UserBean?) {
    // Unlike most adapters here, a null user is handled explicitly and the section is hidden
    // rather than left in its last state.
    if (user == null) {
        view.isVisible = false
    }
    // The negated AND is the same as OR-ing its parts. With task 32 done, the others not done and
    // matchLevel 0, the inner AND is false, so the view is visible. With no task done and
    // matchLevel 0, it is hidden.
    user?.apply {
        // Shown once any of the match edit tasks is done or a match level is set
        view.isVisible = (EditTaskManager.getInstance()
            .isTaskDone(35, this).not()
            && EditTaskManager.getInstance().isTaskDone(31, this).not()
            && EditTaskManager.getInstance()
            .isTaskDone(32, this).not()
            && matchLevel <= 0
            && EditTaskManager.getInstance().isTaskDone(31, this)
            .not()).not()
    }
}

/****************Profile view********/

@BindingAdapter(value = ["bindBrowserUserPhoto"])
fun bindPhoto(view: ImageView, photo: String) {
    // The placeholder shows while loading, PhotoTransform is applied to the result, and HIGH
    // priority moves this request ahead of normal-priority loads. dontAnimate stops the
    // placeholder from cross-fading into the photo.
    Glide.with(view).load(photo).placeholder(
        LoadingPlaceDrawable()
    ).apply(PhotoTransform()).priority(Priority.HIGH)
        .dontAnimate()
        .into(view)
}

@BindingAdapter(value = ["bindBrowserUserAboutContent"])
fun bindAboutContent(seeMoreView: ItemUserProperSeeMoreView, user: UserBean?) {
    user?.apply {
        // setDesc is still called when about is null or empty, so the hidden view holds the empty
        // value rather than older text.
        seeMoreView.isVisible = (about.isNullOrEmpty()).not()
        seeMoreView.setDesc(about)
    }
}

@BindingAdapter(value = ["bindBrowserUserMusic"])
fun bindMusic(lbs: LabelsView, user: UserBean?) {
    user?.apply {
        val labels = ProfileLabels.getMusicLabels(this)
        lbs.isVisible = labels.isNullOrEmpty().not()
        lbs.setLabels(labels)
    }
}

@BindingAdapter(value = ["bindBrowserUserHobbies"])
fun bindHobbies(lbs: LabelsView, user: UserBean?) {
    user?.apply {
        val labels = ProfileLabels.getHobbyLabels(this)
        lbs.isVisible = labels.isNullOrEmpty().not()
        lbs.setLabels(labels)
    }
}

@BindingAdapter(value = ["bindBrowserUserIdeaContent"])
fun bindIdeaContent(seeMoreView: ItemUserProperSeeMoreView, user: UserBean?) {
    user?.apply {
        seeMoreView.isVisible = (idea.isNullOrEmpty()).not()
        seeMoreView.setDesc(idea)
    }
}

@BindingAdapter(value = ["bindBrowserUserEducation"])
fun bindEducation(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        // Each info row follows this pattern: visibility comes from isFieldHidden for that row's
        // field, and the right-hand text comes from the matching ProfileLabels getter. The text is
        // set even when the row is hidden.
        tv.isVisible = isFieldHidden(getEducationField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getEducationLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserPoliticial"])
fun bindPolitical(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getPoliticalField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getPoliticalBeliefsLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserReligion"])
fun bindReligion(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getReligionField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getReligionLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserIncome"])
fun bindIncome(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getIncomeField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getAnnualIncomeLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserNetWorth"])
fun bindNetWorth(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getNetWorthField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getNetWorthLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserOccupation"])
fun bindOccupation(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getOccupationField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getOccupationLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserRelationship"])
fun bindRelationship(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getRelationshipField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getRelationshipStatusLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserPets"])
fun bindPets(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getPetsField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getHavePetsLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserLanguage"])
fun bindLanguage(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        // Unlike the other info rows, visibility here depends on the label list being non-empty,
        // not on isFieldHidden.
        val list = ProfileLabels.getLanguageLabels(this)
        tv.isVisible = list.isEmpty().not()
        val tvRight = tv.binding.tvRight
        // Joined with a bare comma, so ["English", "French"] shows as "English,French".
        tvRight.text = list.joinToString(",")
    }
}

@BindingAdapter(value = ["bindBrowserUserAge"])
fun bindAge(tv: TextView, user: UserBean?) {
    user?.apply {
        // The age is computed from birthday on each bind and shown as a plain number. A null user
        // leaves the previous text in place.
        tv.text = DateUtils2.calculateAge(birthday).toString()
    }
}

@BindingAdapter(value = ["bindBrowserUserHeight"])
fun bindHeight(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getHeightField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getHeightLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserEthnity"])
fun bindEthnicity(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getEthnicityField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getEthnicityLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserBodyType"])
fun bindBodyType(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getBodyTypeField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getBodyTypeLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserHair"])
fun bindHair(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getHairField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getHairLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserEye"])
fun bindEye(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getEyeField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getEyeColorLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserSign"])
fun bindSign(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getSignField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getSignLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserDrinking"])
fun bindDrinking(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getDrinkingField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getDrinkingLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserSmoking"])
fun bindSmoking(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getSmokingField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getSmokingLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserChildren"])
fun bindChildren(tv: ItemUserProperInfoView, user: UserBean?) {
    user?.apply {
        tv.isVisible = isFieldHidden(getChildrenField()).not()
        val tvRight = tv.binding.tvRight
        tvRight.text = ProfileLabels.getHaveChildrenLabel(this)
    }
}
/*********Match*************/

@BindingAdapter(value = ["bindBrowserUserMatchGender"])
fun bindMatchGender(tv: ItemUserProperInfoMatchView, user: UserBean?) {
    user?.apply {
        // Match rows write to tvLeft, while profile rows write to tvRight.
        tv.isVisible = isFieldHidden(getGenderField()).not()
        val tvLeft = tv.binding.tvLeft
        tvLeft.text = ProfileLabels.getMatchGenderLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserMatchRelationShip"])
fun bindMatchRelationShip(tv: ItemUserProperInfoMatchView, user: UserBean?) {
    user?.apply {
        // As with languages, the row is hidden when there are no labels. Here the labels are
        // joined with " / ", for example "A / B".
        val list = ProfileLabels.getMatchRelationshipLabels(this)
        tv.isVisible = list.isEmpty().not()
        val tvLeft = tv.binding.tvLeft
        tvLeft.text = list.joinToString(" / ")
    }
}

@BindingAdapter(value = ["bindBrowserUserMatchDistance"])
fun bindMatchDistance(tv: ItemUserProperInfoMatchView, user: UserBean?) {
    user?.apply {
        // The row is shown only while task 36 is not done. This is the reverse of the task checks
        // in bindMatchVisible.
        tv.isVisible =
            EditTaskManager.getInstance().isTaskDone(36, this).not()
        val tvLeft = tv.binding.tvLeft
        tvLeft.text = ProfileLabels.getMatchDistanceLabel(this)
    }
}

@BindingAdapter(value = ["bindBrowserUserMatchAge"])
fun bindMatchAge(tv: ItemUserProperInfoMatchView, user: UserBean?) {
    user?.apply {
        // The row is hidden when the sum is zero or less. For example, 0 and 0 hide it, while 18
        // and 35 show it as "Age 18 - 35".
        tv.isVisible = ((minAge + maxAge) <= 0).not()
        val tvLeft = tv.binding.tvLeft
        tvLeft.text = "Age $minAge - $maxAge"
    }
}


@BindingAdapter(value = ["bindBrowserUserMatchContent"])
fun bindMatchContent(seeMoreView: ItemUserProperSeeMoreView, user: UserBean?) {
    user?.apply {
        // As with the about text, the description is passed through even when empty, so the hidden
        // view does not keep old content.
        seeMoreView.isVisible = (matchContent.isNullOrEmpty()).not()
        seeMoreView.setDesc(matchContent)
    }
}

// endregion
