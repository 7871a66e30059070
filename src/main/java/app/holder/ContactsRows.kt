package app.holder

import androidx.fragment.app.Fragment
import app.profile.labels.ProfileLabels
import app.task.UserSession
import app.ui.base.BaseFragment2
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.billing.fragment.BillingFragment
import com.wellavex.dating.mobile.ui.browser.BrowserUserFragment
import com.wellavex.dating.mobile.ui.home.contacts.data.ContacsProfile

/**
 * Who liked or viewed me is a premium feature: for a viewer who has not purchased, a row is masked
 * unless it is someone the viewer likes too.
 */
fun ContacsProfile.isMasked(): Boolean = !UserSession.getInstance().isPurchased() && !mylikes

/** A row tap: the premium sheet for a masked row, otherwise that user's profile. */
fun openContact(fragment: Fragment?, profile: ContacsProfile) {
    fragment ?: return
    if (profile.isMasked()) {
        BillingFragment.showPremium(fragment.childFragmentManager)
    } else if (fragment is BaseFragment2) {
        fragment.startFragment(BrowserUserFragment::class.java, BrowserUserFragment.createArgs(profile.profile))
    }
}

/** The location text of a user as seen by the signed-in user. */
fun locationOf(user: UserBean): String {
    val me = UserSession.getInstance().getUser()
    return if (me != null) ProfileLabels.getDetailedDisplayName(user, me) else ProfileLabels.getDisplayName(user)
}
