/*
 * Wraps FragmentManager back-stack operations as FragmentActivity extension functions. Each
 * forward navigation replaces what the container holds (nav_my_host_container by default) and
 * applies four animation ids from an IdProvider. It also adds the transaction to the back stack,
 * so Back or the pop helpers undo it. The pop helpers act only when the back stack is non-empty
 * and report whether they did.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.wellavex.dating.R
import app.ids.DefaultIdProvider
import app.ids.IdProvider

fun FragmentActivity.navPopBackStackFragment(): Boolean {
    var re = false
    // This returns true as soon as a pop is queued. popBackStack is asynchronous, so the current
    // fragment is still shown when this returns.
    if (supportFragmentManager.backStackEntryCount > 0) {
        supportFragmentManager.popBackStack()
        re = true
    }
    return re
}

fun FragmentActivity.navPopBackStackFragmentImmediate(): Boolean {
    var re = false
    if (supportFragmentManager.backStackEntryCount > 0) {
        // popBackStackImmediate runs the pop before returning, unlike the queued version above.
        supportFragmentManager.popBackStackImmediate()
        re = true
    }
    return re
}

fun FragmentActivity.navToBackStackFragment(toFragment: Fragment,
                                            containerId: Int = R.id.nav_my_host_container,
                                            tag: String? = null,
                                            stackName: String? = null,
                                            animation: IdProvider = DefaultIdProvider()) {
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(animation.firstId, animation.secondId, animation.thirdId, animation.fourthId)
            .replace(containerId, toFragment, tag)
            .addToBackStack(stackName)
            .commit()
}

fun FragmentActivity.navToBackStackFragment(toFragmentClass: Class<out Fragment>, bundle: Bundle? = null,
                                            containerId: Int = R.id.nav_my_host_container,
                                            tag: String? = null,
                                            stackName: String? = null,
                                            animation: IdProvider = DefaultIdProvider()) {
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(animation.firstId, animation.secondId, animation.thirdId, animation.fourthId)
            .replace(containerId, toFragmentClass, bundle, tag)
            .addToBackStack(stackName)
            .commit()
}

fun FragmentActivity.navToBackStackFragmentAllowingStateLoss(toFragment: Fragment,
                                                             containerId: Int = R.id.nav_my_host_container,
                                                             tag: String? = null,
                                                             stackName: String? = null,
                                                             animation: IdProvider = DefaultIdProvider()) {
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(animation.firstId, animation.secondId, animation.thirdId, animation.fourthId)
            .replace(containerId, toFragment, tag)
            .addToBackStack(stackName)
            .commitAllowingStateLoss()
}

fun FragmentActivity.navToBackStackFragmentAllowingStateLoss(toFragmentClass: Class<out Fragment>, bundle: Bundle? = null,
                                                             containerId: Int = R.id.nav_my_host_container,
                                                             tag: String? = null,
                                                             stackName: String? = null,
                                                             animation: IdProvider = DefaultIdProvider()) {
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(animation.firstId, animation.secondId, animation.thirdId, animation.fourthId)
            .replace(containerId, toFragmentClass, bundle, tag)
            .addToBackStack(stackName)
            .commitAllowingStateLoss()
}

/** The object form the screens call; it forwards to the extension functions above. */
object NavHelper {
    fun navigateToFragmentClass(activity: FragmentActivity, toFragmentClass: Class<out Fragment>, bundle: Bundle? = null,
                                containerId: Int = R.id.nav_my_host_container) {
        // No tag, stack name or animation is passed, so those take their defaults.
        activity.navToBackStackFragment(toFragmentClass, bundle, containerId)
    }

    fun navigateToFragment(activity: FragmentActivity, toFragment: Fragment) {
        // This always uses the default container and animations.
        activity.navToBackStackFragment(toFragment)
    }
}
