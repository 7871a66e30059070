/*
 * Presents a dialog for buying boost packs and passes completed boost purchases to
 * PurchaseBillingViewModel. buildPriceItems fills a three-slot horizontal price list from the view
 * model's SKU details and marks one slot as BoostPackVariantInfo; PositionState events rebuild the
 * list with a new choice, and the continue button starts the purchase flow for the marked SKU
 * through BillingManager. Results return through BillingDispatcher to purchaseListener, which
 * forwards each boost purchase with its boost count and closes the dialog. Closing may open
 * DisCountActivity when the purchase state and DailyLimiter allow it. The dispatcher listener, the
 * EventBus registration and the 5-second page cycle are each attached and detached in paired
 * lifecycle callbacks.
 */
package com.wellavex.dating.mobile.ui.billing.fragment

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.wellavex.dating.R
import com.wellavex.dating.mobile.billing.BillingManager
import com.wellavex.dating.mobile.ui.billing.DisCountActivity
import com.wellavex.dating.mobile.widget.match.BoostArcImageView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.list.BaseListAdapter
import app.list.ListItem
import app.premium.BoostBillingClickEvent
import app.premium.BoostBillingContinueClickEvent
import app.ui.base.BaseDialogFragment2
import app.billing.BillingDispatcher
import app.billing.BillingProducts
import app.billing.PurchaseBillingViewModel
import app.boost.model.BoostPackInfo
import app.boost.model.BoostPackVariantInfo
import app.position.PositionState
import app.session.ImageLoader
import billing.ui.BillingPriceAdapter
import app.task.DailyLimiter
import app.task.UserSession

class BoostBillingFragment : BaseDialogFragment2() {
    // Sample purchase payload, not referenced anywhere
    private val mockPurchaseJson = "{\n" +
            "    \"orderId\":\"YOUR_ORDER_ID\",\n" +
            "    \"packageName\":\"YOUR_PACKAGE_NAME\",\n" +
            "    \"productId\":\"3month_1231\",\n" +
            "    \"purchaseTime\":1609846044496,\n" +
            "    \"purchaseState\":0,\n" +
            "    \"purchaseToken\":\"YOUR_PURCHASE_TOKEN\",\n" +
            "    \"autoRenewing\":true,\n" +
            "    \"acknowledged\":false\n" +
            "}"
    /**
     * Set from PAGE_INDEX_KEY in onCreate, then stepped through 0..5 by cycleRunnable.
     */
    var pageIndex = 0
    /**
     * Stays -1 until onCreate reads PAGE_SOURCE_KEY; it is sent as "source" with the continue
     * click event.
     */
    var pageSource = -1
    private var selectedSku: SkuDetails? = null
    var viewModel: PurchaseBillingViewModel? = null
    /**
     * Registered with BillingDispatcher for the whole lifetime of the fragment, from onCreate to
     * onDestroy.
     */
    var purchaseListener: PurchasesUpdatedListener = object : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?
        ) {
            // Failed results, a null purchase list and an empty purchase list are all ignored, and
            // the dialog stays open.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null || purchases.isEmpty()) {
                return
            }
            // Purchases whose SKU is not in BillingProducts.boostSkus are skipped, but the dialog
            // is still dismissed below.
            for (purchase in purchases.filter { BillingProducts.boostSkus.contains(it.sku) }) {
                viewModel?.launchPurchase("Boost", boostCountForSku(purchase.sku), purchase)
            }
            dismiss()
        }
    }

    /**
     * Bound to the main looper, so cycleRunnable runs on the UI thread.
     */
    var handler = Handler(Looper.getMainLooper())

    // Advances the page index every 5 seconds, wrapping back to 0 after 5
    var cycleRunnable: Runnable = object : Runnable {
        override fun run() {
            pageIndex++
            if (pageIndex > 5) {
                pageIndex = 0
            }
            // Each run posts the next one, so the chain repeats until onPause removes the pending
            // callback.
            scheduleCycle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, and createFragment stores only the source, so
        // fragments opened through show start at page 0.
        pageIndex = arguments?.getInt(PAGE_INDEX_KEY)!!
        pageSource = arguments?.getInt(PAGE_SOURCE_KEY)!!
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme_Center)
        // Scoped to the activity, so the SKU details LiveData is shared with the host activity.
        viewModel = ViewModelProvider(requireActivity()).get(
            PurchaseBillingViewModel::class.java
        )
        BillingDispatcher.getInstance().addListener(purchaseListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_boost_billing, null, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        BillingDispatcher.getInstance().removeListener(purchaseListener)
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending run so the cycle stops while the dialog is not resumed; onResume
        // starts one new chain.
        handler.removeCallbacks(cycleRunnable)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity != null) {
            // The discount screen opens only for users without a purchase and only when
            // DailyLimiter allows the first prompt.
            showDiscountIfAllowed {
                !UserSession.getInstance().isPurchased() && DailyLimiter.getInstance()
                    .canShowFirstPrompt()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPriceClick(event: PositionState) {
        // The tapped slot becomes the selected one. For example, position 2 makes the 10-boost
        // pack the BoostPackVariantInfo.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.price_recyleview)
        val adapter = recyclerView.adapter
        if (adapter is BillingPriceAdapter) {
            adapter.setItems(buildPriceItems(event.position))
        }
    }

    override fun onResume() {
        super.onResume()
        scheduleCycle()
    }

    override fun onStart() {
        super.onStart()
        // The onPriceClick subscription only receives events between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.go_billing_fragment).setOnClickListener { v: View? ->
            BillingFragment.LAUNCHER.showDefault(
                childFragmentManager,
                8
            )
        }
        // Starts a flow for every BoostPackVariantInfo in the list that has a SKU; buildPriceItems
        // creates exactly one such item when checkPos is 0 to 2.
        view.findViewById<View>(R.id.billing_continue).setOnClickListener { v: View? ->
            BoostBillingContinueClickEvent().put("source", pageSource).send()
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.price_recyleview)
            for (o in (recyclerView.adapter as BaseListAdapter).items) {
                if (o is BoostPackVariantInfo) {
                    val info = o
                    if (info.sku != null) {
                        selectedSku = info.sku
                        BillingManager.getInstance()
                            .launchSubscriptionFlow(requireActivity(), info.sku!!)
                    }
                }
            }
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.price_recyleview)
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        val unLimitedVipAdapter =
            BillingPriceAdapter(this, buildPriceItems(1))
        recyclerView.adapter = unLimitedVipAdapter
        // Each non-empty SKU list rebuilds the items with slot 1 selected, which resets any
        // earlier choice to the 5-boost pack.
        viewModel?.getSkuDetailsData()?.observe(
            viewLifecycleOwner,
            Observer<List<SkuDetails>> { data: List<SkuDetails> ->
                if (!data.isEmpty()) {
                    unLimitedVipAdapter.setItems(buildPriceItems(1))
                }
            })
        view.findViewById<View>(R.id.ic_close).setOnClickListener { v: View? -> dismiss() }
        val record = UserSession.getInstance().getUser()
        if (record != null) {
            ImageLoader.loadUrl(
                requireActivity(), record.avatar, view.findViewById<View>(R.id.iv_userphoto) as BoostArcImageView
            )
        }
        // Users who have already purchased do not see the route to BillingFragment or its divider
        // and "or" text.
        if (UserSession.getInstance().isPurchased()) {
            view.findViewById<View>(R.id.go_billing_fragment).visibility = View.GONE
            view.findViewById<View>(R.id.bottom_line).visibility = View.GONE
            view.findViewById<View>(R.id.or_text).visibility = View.GONE
        }
    }

    /**
     * Builds the list in a fixed order of 1, 5 and 10 boosts. A pack whose SKU is absent from the
     * loaded details is still added, wrapping null. For example, checkPos 2 gives
     * BoostPackInfo(1boost), BoostPackInfo(5boost) and BoostPackVariantInfo(10boost).
     */
    private fun buildPriceItems(checkPos: Int): List<ListItem> {
        val schemeItem: MutableList<ListItem> = ArrayList()
        var item1: SkuDetails? = null
        var item2: SkuDetails? = null
        var item3: SkuDetails? = null
        // Reads the current LiveData value, so before the details load every slot holds null.
        val data = viewModel?.getSkuDetailsData()?.value
        if (data != null && !data.isEmpty()) {
            for (skuDetail in data) {
                when (skuDetail.sku) {
                    "10boost_0316" -> item3 = skuDetail
                    "5boost_0316" -> item2 = skuDetail
                    "1boost_0316" -> item1 = skuDetail
                }
            }
        }
        schemeItem.add(
            if (checkPos == 0) BoostPackVariantInfo(
                item1
            ) else BoostPackInfo(item1)
        )
        schemeItem.add(
            if (checkPos == 1) BoostPackVariantInfo(
                item2
            ) else BoostPackInfo(item2)
        )
        schemeItem.add(
            if (checkPos == 2) BoostPackVariantInfo(
                item3
            ) else BoostPackInfo(item3)
        )
        return schemeItem
    }

    private fun boostCountForSku(sku: String): Int {
        // Maps a purchased SKU to the count passed to launchPurchase, for example "5boost_0316" to
        // 5. Any other SKU gives 0.
        return when (sku) {
            "10boost_0316" -> 10
            "5boost_0316" -> 5
            "1boost_0316" -> 1
            else -> 0
        }
    }

    private fun scheduleCycle() {
        // Each call posts one run 5000 ms later.
        handler.postDelayed(cycleRunnable, 5000L)
    }

    private fun showDiscountIfAllowed(checkFun: () -> Boolean) {
        val host: Activity? = activity
        if (host != null) {
            // Starting an activity from a host that is finishing or destroyed is skipped, and no
            // prompt is recorded in that case.
            if (!host.isFinishing && !host.isDestroyed) {
                if (checkFun()) {
                    DisCountActivity.start(host)
                    // The prompt is recorded with DailyLimiter only after the discount screen has
                    // been started.
                    DailyLimiter.getInstance().recordFirstPrompt()
                }
            }
        }
    }

    companion object {
        const val PAGE_TYPE_1 = 1
        const val PAGE_TYPE_2 = 2
        const val PAGE_TYPE_3 = 3
        const val PAGE_TYPE_4 = 4
        const val PAGE_TYPE_5 = 5
        const val PAGE_TYPE_6 = 6
        const val PAGE_TYPE_7 = 7

        const val PAGE_INDEX_KEY = "page_index"
        const val PAGE_SOURCE_KEY = "page_source"

        @JvmStatic
        private fun createFragment(pageSource: Int): BoostBillingFragment {
            val arguments = Bundle()
            arguments.putInt(PAGE_SOURCE_KEY, pageSource)
            val fragment = BoostBillingFragment()
            fragment.arguments = arguments
            return fragment
        }

        fun show(fragmentManager: FragmentManager, source: Int) {
            // Shows the dialog under the tag "Billing", then sends the click event with the same
            // source.
            createFragment(source).show(fragmentManager, "Billing")
            BoostBillingClickEvent().put("source", source).send()
        }
    }
}
