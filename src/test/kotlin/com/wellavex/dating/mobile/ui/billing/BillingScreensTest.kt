/*
 * Drives BillingActivity's sheets against the shared local backend: the premium sheet, the
 * boost-pack sheet, the exit discount page, and a completed purchase delivered as the store would
 * deliver it. Each test builds the activity and idles the main looper so that fragments and
 * adapters settle. It then clicks through the real views and checks the session's purchased flag,
 * ConditionManager access and which fragments are still attached. Each test starts signed out
 * because of the @Before step, unless the test signs in itself.
 */
package com.wellavex.dating.mobile.ui.billing

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import app.boost.model.BoostPackVariantInfo
import app.item.ProductItem
import app.prefs2.UserConfigPrefs
import app.task.UserSession
import backend.BackendServer
import billing.ui.BillingPriceAdapter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.wellavex.dating.R
import com.wellavex.dating.mobile.billing.BillingManager
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.manager.ConditionManager
import com.wellavex.dating.mobile.ui.billing.fragment.BillingFragment
import com.wellavex.dating.mobile.ui.billing.fragment.BoostBillingFragment
import com.wellavex.dating.net.allStarted
import com.wellavex.dating.net.backendRegister
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BillingScreensTest {

    /**
     * Runs every task queued on the main looper; called after setup and after each click, because
     * fragment transactions and replies land there.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun backend() {
        BackendServer.shared()
        UserSession.getInstance().logout() // no woman left signed in by an earlier test: her access differs
    }

    @Test
    fun premiumSheetShowsItsItemsAndACancelledPurchaseShowsPaymentFail() {
        val activity = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(BillingFragment.TAG) as BillingFragment
        val tiles = sheet.requireView().findViewById<RecyclerView>(R.id.price_recyleview).adapter as BillingPriceAdapter
        // There are three tiles, and single() requires exactly one of them to be a ProductItem.
        assertEquals(3, tiles.itemCount)
        assertNotNull(tiles.items.filterIsInstance<ProductItem>().single().sku)

        // Without a completed store purchase, the continue click ends with the failure dialog
        // attached to the sheet's child fragment manager.
        sheet.requireView().findViewById<View>(R.id.billing_continue).performClick()
        idle()

        assertNotNull(sheet.childFragmentManager.findFragmentByTag("payment_fail_dialog"))
        assertFalse(UserSession.getInstance().isPurchased())
        assertFalse(ConditionManager.getInstance().hasAccess())
    }

    @Test
    fun boostPackSheetShowsThreePacksStaysUnpaidAndOffersPremium() {
        val activity = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        BoostBillingFragment.show(activity.supportFragmentManager, 2)
        idle()
        // This sheet is found by type because it was shown through its own show call, not looked
        // up by tag.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BoostBillingFragment>().single()
        val packs = sheet.requireView().findViewById<RecyclerView>(R.id.price_recyleview).adapter as BillingPriceAdapter
        assertEquals(3, packs.itemCount)
        // Exactly one tile is a BoostPackVariantInfo, and its sku wrapper's sku string is
        // compared.
        assertEquals("5boost_0316", packs.items.filterIsInstance<BoostPackVariantInfo>().single().sku?.sku)

        sheet.requireView().findViewById<View>(R.id.billing_continue).performClick()
        idle()
        // An unpaid continue click leaves the boost sheet attached.
        assertTrue(sheet.isAdded)
        assertFalse(UserSession.getInstance().isPurchased())

        // unpaid: the "go premium" link is shown and opens the premium sheet
        val goPremium = sheet.requireView().findViewById<View>(R.id.go_billing_fragment)
        assertEquals(View.VISIBLE, goPremium.visibility)
        goPremium.performClick()
        idle()
        assertNotNull(sheet.childFragmentManager.findFragmentByTag(BillingFragment.TAG))
    }

    /** Closing the premium sheet unpaid offers the discount page; its purchase ends cancelled: unpaid, the page stays. */
    @Test
    fun closingThePremiumSheetUnpaidOpensTheDiscountPage() {
        UserConfigPrefs.showExitPurchaseCount = 0 // the offer not yet shown on this install
        // Both limits are reset, so that neither the shown count nor the last shown time holds the
        // offer back.
        UserConfigPrefs.lastShowExitPurchaseTime = 0L
        val activity = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(BillingFragment.TAG) as BillingFragment
        sheet.requireView().findViewById<View>(R.id.ic_close).performClick()
        idle()
        // allStarted lists the activities that have been started; the close click is only checked
        // to have started DisCountActivity.
        assertTrue(allStarted().contains(DisCountActivity::class.java.name))

        // the page is for a signed-in user (signed in here, after any signed-out reply of an earlier test has landed)
        val me = backendRegister("Tom")
        UserSession.getInstance().saveToken(me.getString("token"))
        UserSession.getInstance().login(Gson().fromJson(me.getJSONObject("profile").toString(), UserBean::class.java))
        // The test builds the discount page itself with an explicit intent, because the start
        // above is only recorded.
        val offer = Robolectric.buildActivity(DisCountActivity::class.java, Intent(activity, DisCountActivity::class.java)).setup().get()
        idle()
        offer.findViewById<View>(R.id.go_purchase).performClick()
        idle()
        // ShadowLog keeps the log output, so the cancel result is read from BillingManager's log
        // tag.
        assertTrue(ShadowLog.getLogsForTag("BillingManager").any { it.msg.contains("User canceled the purchase") })
        assertFalse(UserSession.getInstance().isPurchased())
        // After a cancelled purchase, the page stays open.
        assertFalse(offer.isFinishing)
    }

    /** The test plays Google Play's part: it reports a completed subscription purchase. */
    @Test
    fun aCompletedSubscriptionPurchaseOpensTheGatesAndClosesTheSheet() {
        val activity = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(BillingFragment.TAG))
        // A purchased (state 0), acknowledged subscription with an empty signature; productId
        // names the subscription SKU.
        val purchase = Purchase("""{"productId":"3month_1231","purchaseToken":"t1","purchaseState":0,"acknowledged":true}""", "")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

        // The purchases listener is called directly with an OK result, as the billing client would
        // call it.
        BillingManager.getInstance().onPurchasesUpdated(ok, listOf(purchase))
        idle()

        assertTrue(UserSession.getInstance().isPurchased())
        assertTrue(ConditionManager.getInstance().hasAccess())
        // A successful purchase removes the premium sheet.
        assertNull(activity.supportFragmentManager.findFragmentByTag(BillingFragment.TAG))
        // the store, asked again, holds nothing: unpaid again
        BillingManager.getInstance().queryPurchasesAsync()
        idle()
        assertFalse(UserSession.getInstance().isPurchased())
    }
}
