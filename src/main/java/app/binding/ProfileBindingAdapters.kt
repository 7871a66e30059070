/*
 * Supplies data binding adapters that fill profile rows from a UserBean. A layout names a custom
 * attribute, and the binding framework calls the matching static method with the view and the
 * bound user. Most adapters do nothing when the user is null, so the view keeps whatever it showed
 * before. Text comes from ProfileLabels, DateUtils2 or UserBean accessors and goes to TextView,
 * ItemEditProfileView, ItemUserProperInfoView, ItemUserProperSeeMoreView or LabelsView; a few
 * adapters set visibility instead. The object holds no state, so adapters can run in any order and
 * again on every rebind.
 */
package app.binding

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.wellavex.dating.R
import com.wellavex.dating.graphics.drawable.LoadingDrawable
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.widget.edit.ItemEditProfileView
import com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView
import com.wellavex.dating.mobile.widget.user.ItemUserProperSeeMoreView
import com.wellavex.dating.widget.LabelsView
import app.res.ResourceUtils
import app.log.Logger
import app.profile.labels.DateUtils2
import app.profile.labels.ProfileLabels
import app.image.PhotoTransform

object ProfileBindingAdapters {

    @JvmStatic
    @BindingAdapter("bindEditUserMatchContent")
    fun bindMatchContentSeeMore(seeMoreView: ItemUserProperSeeMoreView, user: UserBean?) {
        // The lookingFor text goes to setDesc together with the looking-for hint string as its
        // second argument.
        user?.also {
            seeMoreView.setDesc(it.lookingFor(), ResourceUtils.getString(R.string.hint_looking_for))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserMatchDistance")
    fun bindMatchDistance(tv: ItemUserProperInfoView, user: UserBean?) {
        user?. also{
            // Every non-null bind hides this row, but the right text is still filled in, so the
            // distance label is current if other code shows the row again.
            tv.visibility = View.GONE
            tv.setRightText(ProfileLabels.getMatchDistanceLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserMatchGender")
    fun bindMatchGenderText(tv:TextView, user:UserBean?) {
        user?.also {
            tv.text = ProfileLabels.getMatchGenderLabel(it)
        }
    }

    /**
     * This shares its attribute name with bindMatchGenderText; data binding chooses between the
     * two by the view's type, so each view type gets its own adapter for the same layout
     * attribute.
     */
    @JvmStatic
    @BindingAdapter("bindEditUserMatchGender")
    fun bindMatchGenderInfo(tv: ItemUserProperInfoView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getMatchGenderLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserMatchRelationShip")
    fun bindMatchRelationship(tv: ItemUserProperInfoView, user: UserBean?) {
        user?.also {
            // Labels are joined with " / ", so two labels A and B show as "A / B", and an empty
            // list gives an empty string.
            tv.setRightText(ProfileLabels.getMatchRelationshipLabels(it).joinToString(" / "))
        }
    }


    @JvmStatic
    @BindingAdapter("bindEditUserMatchAge")
    fun bindMatchAge(tv: ItemUserProperInfoView, user: UserBean?) {
        user?.also {
            // Only the sum of the bounds is tested. For example, min 0 and max 0 clear the text,
            // min 18 and max 30 give "Age 18 - 30", and min 0 and max 40 still give "Age 0 - 40".
            if (it.minAge() + it.maxAge() <= 0) {
                tv.setRightText(null)
            } else {
                tv.setRightText("Age ${it.minAge()} - ${it.maxAge()}")
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserMatchContent")
    fun bindMatchContentText(tv: TextView, user: UserBean?) {
        user?.also {
            tv.text = it.lookingFor()
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserMusic")
    fun bindMusicLabels(lbs: LabelsView, user: UserBean?) {
        user?.also {
            // The LabelsView's labels are replaced with the user's music labels on every non-null
            // bind.
            lbs.labels = ProfileLabels.getMusicLabels(it)
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserMusicVisible")
    fun bindMusicVisible(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            val labels = ProfileLabels.getMusicLabels(it)
            // isNullOrEmpty treats a null list and an empty list alike. With no music labels, the
            // row is shown with a cleared right text and the music hint. With at least one label,
            // the row is hidden.
            if (labels.isNullOrEmpty()) {
                tv.visibility = View.VISIBLE
                tv.setRightTextAndHint(null, ResourceUtils.getString(R.string.hint_music))
                // The guide percent is reset to 0 only in the empty case; the hidden branch leaves
                // it untouched.
                tv.setGuidPercent(0f)
            } else {
                tv.visibility = View.GONE
            }
        }
    }

    /**
     * This and the other single-value ItemEditProfileView adapters pass whatever ProfileLabels
     * returns for the user straight to setRightText.
     */
    @JvmStatic
    @BindingAdapter("bindEditUserNetWorth")
    fun bindNetWorth(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getNetWorthLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserOccupation")
    fun bindOccupation(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getOccupationLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserPets")
    fun bindPets(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getHavePetsLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserPhoto")
    fun bindPhoto(view: ImageView, photo:String) {
        // An empty URL skips Glide and fills the view with the placeholder color resource.
        if (photo.isEmpty()) {
            view.setImageResource(R.color.cr_edit_photo_place)
        } else {
            // Glide shows a LoadingDrawable while loading, applies PhotoTransform as request
            // options and loads at high priority. into(view) ties the request to this ImageView,
            // so a later bind with a new URL replaces the earlier load.
            Glide.with(view).load(photo).placeholder(LoadingDrawable()).apply(PhotoTransform())
                .priority(Priority.HIGH).into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserPoliticial")
    fun bindPolitical(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getPoliticalBeliefsLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserRelationship")
    fun bindRelationship(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getRelationshipStatusLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserReligion")
    fun bindReligion(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getReligionLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserSign")
    fun bindSign(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getSignLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserSmoking")
    fun bindSmoking(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getSmokingLabel(it))
        }
    }

    /**
     * Annotation order has no effect. This adapter and bindAboutSeeMore share one attribute and
     * are told apart by view type.
     */
    @BindingAdapter("bindEditUserAboutContent")
    @JvmStatic
    fun bindAboutText(tv: TextView, user: UserBean?) {
        user?.also {
            tv.text = it.about()
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserAboutContent")
    fun bindAboutSeeMore(seeMoreView: ItemUserProperSeeMoreView, user: UserBean?) {
        user?.also {
            // The see-more view gets the about text plus the describe-about hint string.
            seeMoreView.setDesc(it.about(), ResourceUtils.getString(R.string.hint_describe_about))
        }
    }





    @JvmStatic
    @BindingAdapter("bindEditUserAge")
    fun bindAge(tv: TextView, user: UserBean?) {
        user?.also {
            // The raw birthday is logged first, then the age computed from it is shown as a number
            // string.
            Logger.log(it.birthday())
            tv.text = DateUtils2.calculateAge(it.birthday()).toString()
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserBirthday")
    fun bindBirthday(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            // Inside also, user is smart-cast to non-null, so it is the same object as it. The
            // birthday string is shown exactly as returned, without formatting.
            tv.setRightText(user.birthday())
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserBodyType")
    fun bindBodyType(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getBodyTypeLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserChildren")
    fun bindChildren(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getHaveChildrenLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserDrinking")
    fun bindDrinking(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getDrinkingLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserEducation")
    fun bindEducation(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getEducationLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserEthnity")
    fun bindEthnicity(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getEthnicityLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserEye")
    fun bindEye(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getEyeColorLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserGroupAboutVisible")
    fun bindAboutGroupVisible(view: View, user: UserBean?) {
        // TextUtils.isEmpty is true for null, so the group is hidden when the user is null, when
        // about is null or when about is empty. Any non-empty about text shows it.
        view.visibility = if (TextUtils.isEmpty(user?.about())) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("bindEditUserGroupFavMusicVisible")
    fun bindFavMusicGroupVisible(view:View, user:UserBean?) {
        // The user argument is not read. This group, like the idea, interesting and match groups
        // below, is made visible on every bind.
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("bindEditUserGroupIdeaVisible")
    fun bindIdeaGroupVisible(view: View, user: UserBean?) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("bindEditUserGroupIntrestingVisible")
    fun bindInterestingGroupVisible(view: View, user: UserBean?) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("bindEditUserGroupMatchVisible")
    fun bindMatchGroupVisible(view:View, user:UserBean?) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("bindEditUserHair")
    fun bindHair(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getHairLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserHeight")
    fun bindHeight(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            tv.setRightText(ProfileLabels.getHeightLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserHobbies")
    fun bindHobbies(lbs: LabelsView, user: UserBean?) {
        user?.also {
            lbs.labels = ProfileLabels.getHobbyLabels(it)
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserHobbiesVisible")
    fun bindHobbiesVisible(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            val labels = ProfileLabels.getHobbyLabels(it)
            // The rule matches bindMusicVisible: the row shows with the hobby hint only when there
            // are no hobby labels and is hidden otherwise.
            if (labels.isNullOrEmpty()) {
                tv.visibility = View.VISIBLE
                tv.setRightTextAndHint(null, ResourceUtils.getString(R.string.hint_hobbie))
                tv.setGuidPercent(0f)
            } else {
                tv.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserIdeaContent")
    fun bindIdeaText(tv: TextView, user: UserBean?) {
        user?.also {
            tv.text = it.idealDate()
        }
    }

    /**
     * This shares its attribute with bindIdeaText; the see-more view also gets the ideal-date hint
     * string.
     */
    @JvmStatic
    @BindingAdapter("bindEditUserIdeaContent")
    fun bindIdeaSeeMore(seeMoreView: ItemUserProperSeeMoreView, user: UserBean?) {
        user?.also {
            seeMoreView.setDesc(it.idealDate(), ResourceUtils.getString(R.string.hint_ideal_date))
        }
    }


    @JvmStatic
    @BindingAdapter("bindEditUserIncome")
    fun bindIncome(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            // The annual income label is shown, while bindNetWorth above fills a separate row.
            tv.setRightText(ProfileLabels.getAnnualIncomeLabel(it))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserLanguage")
    fun bindLanguage(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            // Languages are joined with a bare comma and no space, for example "A,B", unlike the "
            // / " used for match relationships.
            tv.setRightText(ProfileLabels.getLanguageLabels(it).joinToString(","))
        }
    }

    @JvmStatic
    @BindingAdapter("bindEditUserLocation")
    fun bindLocation(tv: ItemEditProfileView, user: UserBean?) {
        user?.also {
            // The location row shows the display name that ProfileLabels derives from the user.
            tv.setRightText(ProfileLabels.getDisplayName(it))
        }
    }


}
