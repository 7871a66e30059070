/*
 * This is the base screen of the host activity. It opens other screens on the back stack, closes
 * itself, and can take over the back button. Every open method ends in navToBackStackFragment, and
 * every close method ends in close. Back handling stays with the host until
 * setInterceptBackPress(true) enables the callback, which then routes to onBackPressed.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.core.lib.shared.common.base.TagFragment
import app.navigation.navPopBackStackFragment
import app.navigation.navToBackStackFragment

/**
 * A screen of the host activity: opens other screens on the back stack and closes itself.
 */
open class BaseFragment2 : TagFragment() {

    /**
     * It starts disabled, so by default the host handles back.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /** While true, back goes to [onBackPressed] instead of the host. */
    fun setInterceptBackPress(intercept: Boolean) {
        backPressedCallback.isEnabled = intercept
    }

    /**
     * This does nothing by default, so turning on interception without overriding it makes back do
     * nothing on this screen.
     */
    open fun onBackPressed() {}

    fun startFragment(cls: Class<out Fragment>, args: Bundle? = null) {
        requireActivity().navToBackStackFragment(cls, args)
    }

    /**
     * This and the next method only forward to startFragment(cls, args).
     */
    fun openFragment(cls: Class<out Fragment>, args: Bundle? = null) = startFragment(cls, args)

    fun startFragmentClass(cls: Class<out Fragment>, args: Bundle? = null) = startFragment(cls, args)

    /**
     * Takes a ready instance, for screens that carry their own state.
     */
    fun show(fragment: Fragment) {
        requireActivity().navToBackStackFragment(fragment)
    }

    fun startFragment(fragment: Fragment) = show(fragment)

    fun showFragment(fragment: Fragment) = show(fragment)

    /** Pops this screen; finishes the host when nothing is left to pop. */
    fun close() {
        // Once detached, close does nothing.
        val host = activity ?: return
        // This finishes the activity when there is no back-stack entry to pop, such as on the
        // first screen.
        if (!host.navPopBackStackFragment()) host.finish()
    }

    fun finish() = close()

    fun popBack() = close()

    fun hideKeyboard() {
        // Does nothing before the view exists or after it is destroyed.
        val view = view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftInput() = hideKeyboard()
}
