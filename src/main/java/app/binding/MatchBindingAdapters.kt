/*
 * Data-binding adapters that fill match-card TextViews from a UserBean: picture count, a location
 * label built against the signed-in user, "name, age" text and a state badge. Each adapter does
 * nothing when the bound user is null, so the view keeps whatever it showed before.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.profile.labels.DateUtils2
import app.profile.labels.ProfileLabels
import app.res.ResourceUtils.drawable
import app.res.ResourceUtils.string
import app.task.UserSession
import app.user.extensions.isRecentActive
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean

object MatchBindingAdapters {

    @BindingAdapter("bindMatchPicsNum")
    @JvmStatic
    fun setMatchPicsNum(tv: TextView, user: UserBean?) {
        user?.apply {
            tv.text = getPicsNum().toString()
        }
    }

    @BindingAdapter("bindMatchUserLocation")
    @JvmStatic
    fun setMatchUserLocation(tv: TextView, user: UserBean?) {
        user?.apply {
            // The signed-in user must already be loaded in UserSession; the !! throws if the live
            // value is null.
            tv.text = ProfileLabels.getDetailedDisplayName(this, UserSession.getInstance().getUserLive().value!!)
        }
    }

    @BindingAdapter("bindMatchUserNameAge")
    @JvmStatic
    fun setMatchUserNameAge(tv: TextView, user: UserBean?) {
        user?.apply {
            // For example, nickName "Ann" with an age of 25 shows "Ann, 25".
            tv.text = nickName + ", " + DateUtils2.calculateAge(birthday)
        }
    }

    @BindingAdapter("bindMatchUserSate")
    @JvmStatic
    fun setMatchUserState(tv: TextView, user: UserBean?) {
        user?.apply {
            // The new-user badge wins over the recent-activity one, so a user who is both only
            // shows "new here"; GONE in the last branch hides the badge without keeping its space.
            if (isNewUser()) {
                tv.visibility = View.VISIBLE
                tv.text = R.string.new_here.string
                tv.background = R.drawable.bg_new_here.drawable
            } else if (isRecentActive()) {
                tv.visibility = View.VISIBLE
                tv.text = R.string.match_recently_active.string
                tv.background = R.drawable.bg_recent_active.drawable
            } else {
                tv.visibility = View.GONE

            }

        }
    }



}
