/*
 * Data Binding adapters for the discover stack, user name and location text, avatars and photos,
 * generic visibility flags and profile counters. The user adapters read a UserBean. The location
 * adapters also read the signed-in user from UserSession's live value, so they need that value to
 * be present when they bind. Image adapters load through Glide into the given ImageView. Each
 * adapter is called by generated binding code whenever its attribute expression changes.
 */
@file:JvmName("DiscoverBindings")

package app.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import app.image.PhotoTransform
import app.log.Logger
import app.profile.labels.DateUtils2
import app.profile.labels.ProfileLabels
import com.bumptech.glide.Glide
import app.task.UserSession

// region Swipe Stacke

@BindingAdapter("bindDiscoverUserNameAge")
fun bindDiscoverUserNameAge(tv: TextView, user: UserBean?) {
    user?.apply {
        // Builds "name, age", for example a user born 27 years ago shows as "<name>, 27".
        tv.text = name + ", " + DateUtils2.calculateAge(birthday)
    }
}

@BindingAdapter("bindDiscoverLocation")
fun bindDiscoverLocation(tv: TextView, user: UserBean?) {
    user?.apply {
        // The !! throws a NullPointerException if the session's live user has no value yet. A
        // session user is therefore required before a non-null user is bound.
        tv.text = ProfileLabels.getDetailedDisplayName(
            this, UserSession.getInstance().getUserLive().value!!
        )
    }
}

// endregion

@BindingAdapter(value = ["bindUserName"])
fun bindUserName(editText: TextView, user: UserBean?) {
    // A null user passes null text, which TextView shows as empty, so the field is cleared rather
    // than kept.
    editText.text = user?.name
}

@BindingAdapter(value = ["bindUserLocation"])
fun bindUserLocation(textView: TextView, user: UserBean?) {
    user?.apply {
        textView.text = ProfileLabels.getDetailedDisplayName(
            this, UserSession.getInstance().getUserLive().value!!
        )
    }
}

/**
 * Two adapters share this attribute. Data binding chooses between them by the type of the bound
 * value: an Int resource id here, or a Drawable below.
 */
@BindingAdapter(value = ["bindSrcCompat"])
fun bindSrcCompatResource(view: ImageView, @DrawableRes resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter(value = ["bindSrcCompat"])
fun bindSrcCompatDrawable(view: ImageView, drawable: Drawable) {
    view.setImageDrawable(drawable)
}

/**
 * isVisible false sets the view to GONE, not INVISIBLE.
 */
@BindingAdapter("bindIsVisible")
fun bindIsVisible(view: View, isVisible: Boolean) {
    view.isVisible = isVisible
}

@BindingAdapter("bindIsInvisible")
fun bindIsInvisible(view: View, isInvisible: Boolean) {
    // Setting isInvisible to true keeps the view's layout space, and false makes it VISIBLE.
    view.isInvisible = isInvisible
}

@BindingAdapter("bindIsGone")
fun bindIsGone(view: View, isGone: Boolean) {
    // isGone false makes the view VISIBLE, so this is the inverse of bindIsVisible.
    view.isGone = isGone
}

@BindingAdapter("bindIsRefreshing")
fun bindIsRefreshing(view: SwipeRefreshLayout, isRefreshing: Boolean) {
    view.isRefreshing = isRefreshing
}

@BindingAdapter(value = ["bindDiscoverUserPic"])
fun bindUserPic(view: ImageView, user: UserBean) {
    val url = user.avatarUrl
    Logger.log("bindUserPic: $url $user")
    Glide.with(view).load(url).apply(PhotoTransform()).apply(PhotoTransform()).into(view)
}

@BindingAdapter(value = ["bindMatchUserPic"])
fun bindMatchUserPic(view: ImageView, user: UserBean) {
    // An empty photo list gives a null url, which is logged and passed to Glide as is.
    val url = user.photos.firstOrNull()
    Logger.log("bindUserPic: $url $user")
    Glide.with(view).load(url).apply(PhotoTransform()).apply(PhotoTransform()).into(view)
}

@BindingAdapter(value = ["bindUserAva"])
fun bindUserAvaUrl(view: ImageView, url: String) {
    Logger.log("bindUserPic: $url")
    // The default avatar is shown while loading and again if the load fails, and dontAnimate swaps
    // it in without a fade.
    Glide.with(view).load(url).placeholder(R.drawable.ic__user_ava_default)
        .error(R.drawable.ic__user_ava_default).dontAnimate().into(view)
}

@BindingAdapter(value = ["bindUserAva"])
fun bindUserAvaUser(view: ImageView, user: UserBean) {
    val url = user.avatarUrl

    // Same request as the String overload, but with the url taken from avatarUrl and no logging.
    Glide.with(view).load(url).placeholder(R.drawable.ic__user_ava_default)
        .error(R.drawable.ic__user_ava_default).dontAnimate().into(view)
}

@BindingAdapter(value = ["bindMyProfileLikeCount"])
fun bindMyProfileLikeCount(view: TextView, user: UserBean?) {
    user?.apply {
        // Counts above 99 are capped in the text, so 150 shows "99+" while 99 shows "99".
        if (likeCount > 99) view.text = "99+" else view.text = likeCount.toString()
    }
}

@BindingAdapter(value = ["bindMyProfileMyLikeCount"])
fun bindMyProfileMyLikeCount(view: TextView, user: UserBean?) {
    user?.apply {
        if (myLikeCount > 99) view.text = "99+" else view.text = myLikeCount.toString()
    }
}

@BindingAdapter(value = ["bindMyProfileViewCount"])
fun bindMyProfileViewCount(view: TextView, user: UserBean?) {
    user?.apply {
        if (viewCount > 99) view.text = "99+" else view.text = viewCount.toString()
    }
}
