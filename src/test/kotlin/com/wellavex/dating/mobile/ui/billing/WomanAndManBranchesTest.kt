/*
 * Signs in a registered account as gender 2 or as gender 1 and checks the branches that follow
 * from it. For gender 2, the premium sheet's product SKU contains "female", the discount page
 * shows item_4 and hides item_0, and tapping the VIP-only filter opens billing and leaves the
 * switch off. For gender 1, the same tap turns the switch on and opens no billing sheet. signIn
 * has to run before any screen is built, because the screens read the signed-in user.
 */
package com.wellavex.dating.mobile.ui.billing

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.item.ProductItem
import app.task.UserSession
import backend.BackendServer
import billing.ui.BillingPriceAdapter
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.billing.fragment.BillingFragment
import com.wellavex.dating.mobile.ui.filter.FilterFragment
import com.wellavex.dating.net.backendRegister
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** isMember is the woman flag: a woman is offered the female SKUs and meets billing on a premium filter; a man filters freely. */
@RunWith(RobolectricTestRunner::class)
class WomanAndManBranchesTest {

    /**
     * Registers on the backend and saves its token, then logs in a UserBean built locally with the
     * requested gender rather than the server's profile. It idles afterwards so that work posted
     * by login runs first.
     */
    private fun signIn(gender: Int) {
        BackendServer.shared()
        val data = backendRegister("G$gender")
        UserSession.getInstance().saveToken(data.getString("token"))
        UserSession.getInstance().login(UserBean(userId = data.getString("uid"), nickname = "G$gender", gender = gender))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The filter screen's VIP-only switch: the billing sheet it opened, if any; the switch's state after the tap. */
    private fun tapVipOnlyFilter(): Pair<Any?, Boolean> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val filter = FilterFragment.create()
        // commitNow attaches the fragment synchronously, so its binding exists before the idle and
        // the tap.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, filter).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val switch = filter.bindingView.editField2.switch
        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first value is null when the tap opened no billing sheet in the filter's child
        // fragment manager.
        return filter.childFragmentManager.findFragmentByTag(BillingFragment.TAG) to switch.isChecked
    }

    @Test
    fun aWomanGetsTheFemaleSkusAndMeetsBillingOnAPremiumFilter() {
        signIn(2)
        val activity = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(BillingFragment.TAG) as BillingFragment
        val tiles = sheet.requireView().findViewById<RecyclerView>(R.id.price_recyleview).adapter as BillingPriceAdapter
        // single() requires exactly one ProductItem tile, and its skuId must contain "female".
        assertTrue(tiles.items.filterIsInstance<ProductItem>().single().skuId.contains("female"))
        // the discount page: a woman's offer shows item 4, not item 0
        val offer = Robolectric.buildActivity(DisCountActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Both visibilities are compared as one list, so a failure shows both.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.item_0, R.id.item_4).map { offer.findViewById<View>(it).visibility })

        val (billing, checked) = tapVipOnlyFilter()
        assertNotNull(billing)
        // When billing is shown instead, the switch does not stay on.
        assertFalse(checked)
    }

    @Test
    fun aManHasThePremiumFiltersOpen() {
        signIn(1)
        val (billing, checked) = tapVipOnlyFilter()
        assertNull(billing)
        // For a man, the tap alone turns the switch on.
        assertEquals(true, checked)
    }
}
