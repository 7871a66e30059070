/*
 * Shows a dialog for buying priority likes as three horizontally scrolled price cards, where the
 * selected card is a PlanItem and the others are PriorityLikeInfo. SKU details come from the
 * activity-scoped SubscriptionBillingViewModel. The continue button starts the subscription flow
 * from the PlanItem's SkuDetails. A listener is registered with BillingDispatcher from onCreate to
 * onDestroy; it passes matching priority purchases to the view model and closes the dialog.
 * Closing the dialog can open the discount screen if the session and daily-limit checks allow it.
 */
package com.wellavex.dating.mobile.ui.billing.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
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
import app.list.BaseListAdapter
import app.list.ListItem
import app.billing.BillingDispatcher
import app.billing.BillingProducts
import app.billing.SubscriptionBillingViewModel
import app.position.PositionMarker
import app.premium.BillingContinueClickEvent
import app.premium.PriorityBillingClickEvent
import app.premium.PriorityContinueClickEvent
import app.task.DailyLimiter
import app.task.UserSession
import app.ui.base.BaseDialogFragment2
import billing.ui.BillingPriceAdapter
import app.boost.item.PlanItem
import app.boost.model.PriorityLikeInfo
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PriorityLikeFragment : BaseDialogFragment2() {

    companion object {
        const val PAGE_SOURCE_KEY = "page_source"
        const val ITEM_TYPE_1 = 1
        const val ITEM_TYPE_2 = 2
        const val ITEM_TYPE_3 = 3
        const val ITEM_TYPE_4 = 4
        const val ITEM_TYPE_5 = 5
        const val ITEM_TYPE_6 = 6
        const val ITEM_TYPE_7 = 7
        const val TAG = "PriorityLikeFragment"
        const val PAGE_INDEX_KEY = "page_index"

        @JvmStatic
        private fun newInstance(source: Int): PriorityLikeFragment {
            val bundle = Bundle()
            bundle.putInt(PAGE_SOURCE_KEY, source)
            return PriorityLikeFragment().apply { arguments = bundle }
        }

        /**
         * The dialog is shown under TAG, and then the click event is tracked with the same source
         * value that the fragment later reads from its arguments.
         */
        fun show(fragmentManager: FragmentManager, source: Int) {
            newInstance(source).apply { show(fragmentManager, TAG) }
            PriorityBillingClickEvent()
                .addParam("source", source)
                .track()
        }

    }

    /**
     * Scoped to the hosting activity, so SKU data loaded by the activity or its other fragments is
     * visible here; it stays null until onCreate.
     */
    var viewModel: SubscriptionBillingViewModel? = null
    /**
     * Advanced by refreshRunnable every five seconds while resumed, wrapping from 5 back to 0.
     */
    var pageIndex = 0
    /**
     * Stays -1 until onCreate reads the arguments; it is sent as the "source" parameter with both
     * continue-click events.
     */
    var pageSource = -1
    var purchaseListener: PurchasesUpdatedListener = object : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: MutableList<Purchase>?) {
            // Only an OK result with at least one purchase is handled; any other response code
            // leaves the dialog open.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchaseList.isNullOrEmpty()) {
                purchaseList.filter { BillingProducts.prioritySkus.contains(it.sku) }.forEach {
                    // A SKU with no productInfo entry, or a null month value, falls back to 0.
                    val monthNum = BillingProducts.productInfo[it.sku]?.monthNumValue?.toInt() ?: 0
                    viewModel?.launchPurchase("PriorityLike", monthNum, it)
                }
                // The dialog closes after any OK, non-empty batch, even when none of the purchases
                // matched prioritySkus.
                dismiss()
            }
        }
    }

    private val sampleOrderJson =
        "{\n" +
                "    \"orderId\":\"GPA.0000-0000-0000-00000\",\n" +
                "    \"packageName\":\"com.example.app\",\n" +
                "    \"productId\":\"3month_1231\",\n" +
                "    \"purchaseTime\":1609846044496,\n" +
                "    \"purchaseState\":0,\n" +
                "    \"purchaseToken\":\"PURCHASE_TOKEN_PLACEHOLDER\",\n" +
                "    \"autoRenewing\":true,\n" +
                "    \"acknowledged\":false\n" +
                "}"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance stores only PAGE_SOURCE_KEY, so for dialogs opened through show this getInt
        // returns the Bundle default of 0.
        pageIndex = arguments!!.getInt(PAGE_INDEX_KEY)
        pageSource = arguments!!.getInt(PAGE_SOURCE_KEY)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme_Center)
        viewModel = ViewModelProvider(requireActivity()).get(SubscriptionBillingViewModel::class.java)
        // Registering in onCreate rather than onResume means results that arrive while the dialog
        // is paused still reach the listener; onDestroy removes it.
        BillingDispatcher.getInstance().addListener(purchaseListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_priority_like_billing, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        BillingDispatcher.getInstance().removeListener(purchaseListener)
    }


    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Each run reschedules itself through scheduleRotation, which forms a loop with a five-second
     * period. For example, pageIndex goes 4, 5, then wraps to 0 instead of 6.
     */
    var refreshRunnable: Runnable = object : Runnable {

        override fun run() {
            pageIndex++
            if (pageIndex > 5) pageIndex = 0

            scheduleRotation()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the loop; onResume posts a fresh one, so removing the callback here keeps two
        // chains from running after a resume.
        handler.removeCallbacks(refreshRunnable)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let {
            // The lambda runs only after showDiscountIfAllowed has confirmed the activity is
            // alive. It allows the prompt only for users who have not purchased and while the
            // daily limiter still permits the first prompt.
            showDiscountIfAllowed {
                !UserSession.getInstance().isPurchased() && DailyLimiter.getInstance().canShowFirstPrompt()
            }
        }
    }

    /**
     * Delivered on the main thread only between onStart and onStop. Rebuilds the cards so the card
     * at the tapped position becomes the PlanItem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPriceClick(event: PositionMarker) {
        requireView().findViewById<RecyclerView>(R.id.price_recyleview).adapter?.let {
            if (it is BillingPriceAdapter) {
                it.updateItems(buildPriceItems(event.position))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        scheduleRotation()

    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayoutCompat>(R.id.go_billing_fragment).setOnClickListener {
            BillingFragment.showDefault(childFragmentManager, 9)

        }

        // Both events are tracked before the purchase flow starts, whether or not a PlanItem has
        // SKU details.
        requireView().findViewById<AppCompatTextView>(R.id.billing_continue).setOnClickListener {
            PriorityContinueClickEvent()
                .addParam("source", pageSource)
                .track()
            BillingContinueClickEvent()
                .addParam("source", pageSource)
                .track()

            (requireView().findViewById<RecyclerView>(R.id.price_recyleview).adapter as BaseListAdapter).items.forEach outLoop@{
                if (it is PlanItem) {
                    it.skuDetails?.let { details ->
                        BillingManager.getInstance().launchSubscriptionFlow(requireActivity(), details)
                        return@outLoop
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.price_recyleview).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.price_recyleview).layoutManager = LinearLayoutManager(requireActivity(),
            RecyclerView.HORIZONTAL, false)

        // The cards start with position 1, the middle card, selected.
        requireView().findViewById<RecyclerView>(R.id.price_recyleview).adapter = BillingPriceAdapter(this, buildPriceItems(1))

        // Each non-empty SKU update rebuilds the cards with position 1 selected, which replaces
        // any selection made through a PositionMarker event.
        viewModel?.getSkuDetailsData()?.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                (requireView().findViewById<RecyclerView>(R.id.price_recyleview).adapter as? BillingPriceAdapter)
                    ?.updateItems(buildPriceItems(1))
            }
        })

        requireView().findViewById<AppCompatImageView>(R.id.ic_close).setOnClickListener {
            dismiss()
        }

        // Purchased users don't see the route to BillingFragment or its separator and "or" label.
        if (UserSession.getInstance().isPurchased()) {
            requireView().findViewById<LinearLayoutCompat>(R.id.go_billing_fragment).visibility = View.GONE
            requireView().findViewById<View>(R.id.bottom_line).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.or_text).visibility = View.GONE
        }
    }

    /**
     * SKU ids are matched exactly, and the last match wins. A missing id leaves its card with null
     * details, which is what happens before the data loads. Positions 0, 1 and 2 select the
     * oneMonth, sixMonth and threeMonth cards. For example, position 2 gives [Info(oneMonth),
     * Info(sixMonth), Plan(threeMonth)], while any other position gives no PlanItem at all.
     */
    private fun buildPriceItems(position: Int): List<ListItem> {
        val data: MutableList<ListItem> = ArrayList()
        var threeMonth: SkuDetails? = null
        var sixMonth: SkuDetails? = null
        var oneMonth: SkuDetails? = null
        viewModel?.getSkuDetailsData()?.value?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    if (it.sku == "60priority_0316") threeMonth = it
                    else if (it.sku == "25priority_0316") sixMonth = it
                    else if (it.sku == "5priority_0316") oneMonth = it
                }
            }
        }

        data.add(if (position == 0) PlanItem(oneMonth) else PriorityLikeInfo(oneMonth))
        data.add(if (position == 1) PlanItem(sixMonth) else PriorityLikeInfo(sixMonth))
        data.add(if (position == 2) PlanItem(threeMonth) else PriorityLikeInfo(threeMonth))
        return data
    }

    private fun scheduleRotation() {
        // The delay is 5000 ms, measured from each post.
        handler.postDelayed(refreshRunnable, 5000)

    }

    /**
     * The check runs only while the activity exists and is neither finishing nor destroyed.
     * recordFirstPrompt is called after the start, so the daily limiter counts only prompts that
     * were actually shown.
     */
    fun showDiscountIfAllowed(checkFun: () -> Boolean) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        if (checkFun.invoke()) {
            DisCountActivity.start(activity)
            DailyLimiter.getInstance().recordFirstPrompt()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
