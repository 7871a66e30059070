/*
 * Shows a bottom-sheet paywall dialog with three subscription price cards, a trial offer and an
 * auto-scrolling pager of tips. Companion functions put a page index and a source code into the
 * fragment's arguments, show it and send a click event. onCreate reads those arguments, gets the
 * activity-scoped BillingViewModel and registers purchaseListener with BillingDispatcher until
 * onDestroy. Price cards are rebuilt from the view model's SkuDetails when that list changes or
 * when an EventBus PositionCursor event arrives; the bus registration lasts from onStart to
 * onStop. A completed purchase posts an EmptyHolder event and closes the dialog, and any dismissal
 * may open DisCountActivity.
 */
package com.wellavex.dating.mobile.ui.billing.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.wellavex.dating.R
import com.wellavex.dating.mobile.billing.BillingManager
import com.wellavex.dating.mobile.ui.billing.DisCountActivity
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.task.DailyLimiter
import app.task.UserSession
import app.analytics.AnalyticsEvent
import app.ui.dialog.BaseBottomSheetDialogFragment
import app.list.BaseListAdapter
import app.list.ListItem
import app.billing.BillingDispatcher
import app.billing.BillingProducts
import app.billing.BillingViewModel
import app.billing.SubscriptionPeriodFormatter
import billing.ui.BillingPriceAdapter
import billing.ui.BillingViewPagerAdapter
import com.wellavex.dating.mobile.manager.CloudConfigManager
import app.position.EmptyHolder
import app.position.PositionCursor
import app.item.ProductItem
import app.item.SubscriptionItem
import app.log.Logger
import app.rateus.PaymentFailDialog
import app.premium.BillingClickEvent
import app.premium.BillingContinueClickEvent
import app.premium.BillingTips
import app.res.ResourceUtils

/**
 * 付费主界面
 */
class BillingFragment : BaseBottomSheetDialogFragment() {

    /**
     * Holds the launch helpers and the argument keys; the SOURCE value passed to show is both
     * stored in the arguments and sent with BillingClickEvent.
     */
    companion object LAUNCHER {
        const val TAG = "Billing"
        const val SOURCE_1 = 1
        const val SOURCE_2 = 2
        const val SOURCE_3 = 3
        const val SOURCE_4 = 4
        const val SOURCE_5 = 5
        const val SOURCE_6 = 6
        const val SOURCE_7 = 7
        const val SOURCE_8 = 8

        const val PAGE_INDEX_KEY = "page_index"
        const val PAGE_SOURCE_KEY = "page_source"

        const val INDEX_1 = 1
        const val INDEX_2 = 2
        const val INDEX_3 = 3
        const val INDEX_4 = 4
        const val INDEX_5 = 5
        const val INDEX_6 = 6
        const val INDEX_7 = 7
        const val INDEX_8 = 8
        const val INDEX_9 = 9
        const val INDEX_10 = 10
        const val INDEX_11 = 11
        const val INDEX_12 = 12
        const val INDEX_13 = 13

        /**
         * 创建实例
         */
        @JvmStatic
        private fun createInstance(pageIndex: Int, source: Int): BillingFragment {
            // Both values go into the arguments so onCreate can read them back under the same
            // keys.
            val bundle = Bundle()
            bundle.putInt(PAGE_INDEX_KEY, pageIndex)
            bundle.putInt(PAGE_SOURCE_KEY, source)

            val billingFragment = BillingFragment()
            billingFragment.arguments = bundle
            return billingFragment
        }

        /**
         * Opens the pager on its first tip page.
         */
        fun showDefault(fragmentManager: FragmentManager, type: Int) {
            show(fragmentManager, 0, type)
        }

        fun show(fragmentManager: FragmentManager, pageIndex: Int, type: Int) {
            // The click event is sent right after show is called, with the same source value that
            // was stored in the arguments.
            createInstance(pageIndex, type).show(fragmentManager, TAG)
            BillingClickEvent().put("source", type).send()
        }

        fun showTrial(fragmentManager: FragmentManager) {
            // The start page comes from BillingTips, so it follows whatever index findPage4Index
            // returns.
            show(fragmentManager, BillingTips.findPage4Index(), BillingFragment.SOURCE_2)
        }

        fun showPremium(fragmentManager: FragmentManager) {
            show(fragmentManager, BillingTips.findPage5Index(), BillingFragment.SOURCE_1)
        }

        fun showVip(fragmentManager: FragmentManager) {
            show(fragmentManager, BillingTips.findPage4Index(), BillingFragment.SOURCE_7)
        }

        fun showPromo(fragmentManager: FragmentManager, configIndex: Int) {
            // Opens tip page 1 with source 10.
            show(fragmentManager, 1, 10)
        }
    }

    /**
     * Stays null until onCreate; the instance is scoped to the activity, so it shares SkuDetails
     * with other users of that activity's view model.
     */
    var billingViewModel: BillingViewModel? = null
    /**
     * Starts as the page index from the arguments and is then advanced by autoScrollTask.
     */
    var currentPage = 0
    /**
     * Stays 0 when reading the cloud config throws; onViewCreated keeps the trial group visible
     * only for values 1 through 8.
     */
    var trialType = 0L
    /**
     * Filled from the arguments in onCreate and sent with the continue and trial analytics events.
     */
    var pageSource = -1

    /**
     * Empty when the formatter returns null, which turns off the trial lookup and makes the trial
     * button do nothing.
     */
    var trialSku = ""

    /**
     * 样例购买数据
     */
    private val samplePurchaseJson = "{\n" +
        "    \"orderId\":\"GPA.0000-0000-0000-00000\",\n" +
        "    \"packageName\":\"com.example.dating\",\n" +
        "    \"productId\":\"3month_1231\",\n" +
        "    \"purchaseTime\":1609846044496,\n" +
        "    \"purchaseState\":0,\n" +
        "    \"purchaseToken\":\"PURCHASE_TOKEN_PLACEHOLDER\",\n" +
        "    \"autoRenewing\":true,\n" +
        "    \"acknowledged\":false\n" +
        "}"

    /**
     * 支付结果
     */
    var purchaseListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && purchases != null
            && purchases.isNotEmpty()
        ) {
            // 支付成功
            EventBus.getDefault().post(EmptyHolder())
            // Dismissing here leads to onDismiss, whose discount check first asks
            // UserSession.isPurchased.
            dismiss()
            return@PurchasesUpdatedListener
        }

        // Any non-OK code, or an OK code with a null or empty list, is treated as a failure. The
        // dialog is shown only when the fragment's state is not saved yet.
        if (!isStateSaved) {
            // 支付失败Dialog
            PaymentFailDialog.show(childFragmentManager, billingResult.responseCode)
        }
    }

    /**
     * Bound to the main looper so autoScrollTask can change the ViewPager on the UI thread.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     * 自动滚动
     */
    var autoScrollTask = object : Runnable {
        // Each run schedules the next one, so the loop continues until onPause removes the
        // callback. With three tip items and currentPage 2, a run sets it to 3, wraps it to 0 and
        // shows the first page.
        override fun run() {
            // Cycles through the tip pages and wraps back to 0 after the last one.
            currentPage++
            if (currentPage >= BillingTips.tipItems.size) {
                currentPage = 0
            }
            // If the view is already gone, the page change is skipped, but the next run is still
            // scheduled.
            view?.findViewById<ViewPager>(R.id.viewpager)?.setCurrentItem(currentPage)
            startAutoScroll()
        }
    }

    private fun startAutoScroll() {
        // Runs the task after a 5000 ms delay; onResume calls this to restart the loop that
        // onPause stopped.
        handler.postDelayed(autoScrollTask, 5000)
    }

    /**
     * Always returns three cards in a fixed order. The card at index selected becomes a
     * ProductItem and the others become SubscriptionItem; the continue button buys only
     * ProductItem entries. For selected 1 the list is SubscriptionItem, ProductItem,
     * SubscriptionItem. A value outside 0 to 2 leaves no ProductItem, so continue buys nothing.
     */
    private fun buildPriceItems(selected: Int): MutableList<ListItem> {
        val skuDatas = mutableListOf<ListItem>()

        val s1Price: String
        val s2Price: String
        val s3Price: String

        // One of two fixed sets of three SKU ids is picked by UserSession.isMember.
        if (UserSession.getInstance().isMember()) {
            // 女性
            s1Price = "12months_female_0316"
            s2Price = "3months_female_0316"
            s3Price = "months_female_0316"
        } else {
            // 男性
            s1Price = "12months_male_0316"
            s2Price = "3month_1231"
            s3Price = "1month_1231"
        }


        // A detail stays null when the view model has no list yet or lacks that id; the card is
        // still built, with a null detail.
        var s1Detail: SkuDetails? = null
        var s2Detail: SkuDetails? = null
        var s3Detail: SkuDetails? = null

        // 找出对应的Sku
        billingViewModel?.getSkuDetailsData()?.value?.let {
            if (it.isNotEmpty()) {
                // A later entry with the same id overwrites an earlier match.
                for (sku in it) {
                    if (sku.sku == s1Price) {
                        s1Detail = sku
                    }

                    if (sku.sku == s2Price) {
                        s2Detail = sku
                    }

                    if (sku.sku == s3Price) {
                        s3Detail = sku
                    }
                }
            }
        }

        skuDatas.add(
            if (selected == 0) {
                ProductItem(s1Price, s1Detail)
            } else {
                SubscriptionItem(s1Price, s1Detail)
            }
        )

        skuDatas.add(
            if (selected == 1) {
                ProductItem(s2Price, s2Detail)
            } else {
                SubscriptionItem(s2Price, s2Detail)
            }
        )

        skuDatas.add(
            if (selected == 2) {
                ProductItem(s3Price, s3Detail)
            } else {
                SubscriptionItem(s3Price, s3Detail)
            }
        )
        return skuDatas
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The not-null assertion throws if the fragment was created without arguments; getInt
        // returns 0 for a missing key.
        currentPage = arguments?.getInt(PAGE_INDEX_KEY)!!
        pageSource = arguments?.getInt(PAGE_SOURCE_KEY)!!
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // 监听购买的结果
        billingViewModel = ViewModelProvider(requireActivity()).get(BillingViewModel::class.java)

        // Stays registered from onCreate to onDestroy, so results can arrive after
        // onSaveInstanceState; that is why the failure dialog checks isStateSaved.
        BillingDispatcher.getInstance().addListener(purchaseListener)

        // Any exception is swallowed and trialType keeps 0, which later hides the trial group.
        try {
            trialType = CloudConfigManager.getInstance().getTrialType()
        } catch (e: Exception) {

        }

        val isMember = UserSession.getInstance().isMember()
        // Which trial SKU is used depends on both the configured trial type and the membership
        // flag.
        trialSku = SubscriptionPeriodFormatter.getFreeTrialSku(trialType, isMember) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_billing, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        BillingDispatcher.getInstance().removeListener(purchaseListener)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(autoScrollTask)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The activity can be null once the fragment is detached; in that case no discount check
        // runs.
        if (activity != null) {
            showDiscountIfEligible {
                !UserSession.getInstance().isPurchased()
                        && DailyLimiter.getInstance().canShowFirstPrompt()
            }
        }
    }

    /**
     * checkFun is called only while the activity is neither finishing nor destroyed. The
     * first-prompt record is written only after DisCountActivity starts, so DailyLimiter counts
     * only prompts that were actually shown.
     */
    fun showDiscountIfEligible(checkFun: () -> Boolean) {
        activity?.let { ctx ->
            if (!ctx.isFinishing && !ctx.isDestroyed) {
                if (checkFun()) {
                    DisCountActivity.start(ctx)
                    DailyLimiter.getInstance().recordFirstPrompt()
                }
            }
        }
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop. The event's position
     * becomes the selected card index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPriceClick(event: PositionCursor) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.price_recyleview)
        val adapter = recyclerView.adapter
        if (adapter != null) {
            if (adapter is BillingPriceAdapter) {
                // Replaces all three cards, so the tapped card becomes the only ProductItem.
                adapter.updateItems(buildPriceItems(event.position))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startAutoScroll()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        val contentView = view
        // Posting waits until layout has run, so the measured heights read below are not zero.
        contentView?.post {
            // The content's parent is the sheet container whose layout params hold the
            // BottomSheetBehavior; that container's parent spans the dialog height.
            val petalsContain = contentView.parent as View
            val pContentView = petalsContain.parent as View

            val dialogHeight = pContentView.measuredHeight
            // Empty space left under the content after keeping a 32dp margin. For a 2000px dialog,
            // 1500px content and 96px for 32dp, diff is 404px, which is added as bottom padding.
            val diff = dialogHeight - contentView.measuredHeight - ResourceUtils.dpToPx(32)
            if (diff > 0) {
                // 增加底部的距离
                val content = requireView().findViewById<ConstraintLayout>(R.id.billing_body)
                content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, content.paddingBottom + diff)

            }

            var dialog = (petalsContain.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>

            // The padding change is not yet in measuredHeight, so diff is added by hand. A
            // negative diff makes the peek height smaller than the content.
            dialog.setPeekHeight(contentView.measuredHeight + diff)
            dialog.setState(BottomSheetBehavior.STATE_EXPANDED)
            Logger.debug("billingheight : ", (petalsContain.parent as View).measuredHeight.toString(), contentView.measuredHeight)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the continue event, then launches a subscription flow for every ProductItem that
        // has a SkuDetails.
        requireView().findViewById<AppCompatTextView>(R.id.billing_continue).setOnClickListener {
            BillingContinueClickEvent().put("source", pageSource).send()

            val recyclerView = requireView().findViewById<RecyclerView>(R.id.price_recyleview)
            // The cast throws if the RecyclerView's adapter is not a BaseListAdapter.
            val adapter = recyclerView.adapter as BaseListAdapter
            for (item in adapter.items) {
                if (item is ProductItem) {
                    // sku is null when no matching detail was found, so tapping continue then
                    // starts no purchase.
                    if (item.sku != null) {
                        BillingManager.getInstance().launchSubscriptionFlow(requireActivity(), item.sku!!)
                    }
                }
            }
        }


        val recyclerView = requireView().findViewById<RecyclerView>(R.id.price_recyleview)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

        // Card 1 starts selected; the observer below also rebuilds with index 1, so a new
        // SkuDetails list resets any earlier pick.
        val adapter = BillingPriceAdapter(this, buildPriceItems(1))
        recyclerView.adapter = adapter
        // Tied to viewLifecycleOwner so it stops with the view; empty lists leave the current
        // cards as they are.
        billingViewModel?.getSkuDetailsData()?.observe(viewLifecycleOwner, object : Observer<List<SkuDetails>> {
            override fun onChanged(t: List<SkuDetails>) {
                if (t.isNotEmpty()) {
                    adapter.updateItems(buildPriceItems(1))
                }
            }
        })

        val tablayout = requireView().findViewById<TabLayout>(R.id.tabDots)
        tablayout.setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewpager))

        val pagerAdapter = BillingViewPagerAdapter(BillingTips.tipItems)
        requireView().findViewById<ViewPager>(R.id.viewpager).adapter = pagerAdapter

        // Opens the pager at the page index from the arguments.
        requireView().findViewById<ViewPager>(R.id.viewpager).setCurrentItem(currentPage)

        // The trial group is hidden unless trialType is between 1 and 8 inclusive.
        if (trialType > 0 && trialType <= 8) {
        } else {
            val group = requireView().findViewById<Group>(R.id.group_try_free)
            group.visibility = View.GONE
        }

        requireView().findViewById<AppCompatImageView>(R.id.ic_close).setOnClickListener {
            dismiss()
        }

        // 设置试用的数据
        var freeTrialDetail: SkuDetails? = null
        // Reads only the list present right now; details that arrive later do not update the trial
        // description.
        billingViewModel?.getSkuDetailsData()?.value?.let {
            if (it.isNotEmpty() && trialSku.isNotEmpty()) {
                for (detail in it) {
                    if (detail.sku == trialSku) {
                        freeTrialDetail = detail
                    }
                }
            }
        }

        // When the trial detail is not cached yet, an async SUBS query for all BillingProducts
        // SKUs is started.
        if (freeTrialDetail == null) {
            BillingManager.getInstance().querySkuDetailsAsync(BillingClient.SkuType.SUBS, BillingProducts.allSkus)
        }

        requireView().findViewById<LinearLayoutCompat>(R.id.trial_button).setOnClickListener {
            // Looks the detail up again at click time, so the button works once details have
            // arrived after view creation; with no match it does nothing.
            billingViewModel?.getSkuDetailsData()?.value?.let {list ->
                if (list.isNotEmpty() && trialSku.isNotEmpty()) {
                    for (detail in list) {
                        if (detail.sku == trialSku) {
                            AnalyticsEvent("try_sku")
                                .put("source", pageSource)
                                .put("sku_productId", detail.sku)
                                .put("sku_type", detail.type)
                                .send()
                            BillingManager.getInstance().launchSubscriptionFlow(requireActivity(), detail)
                        }
                    }
                }
            }
        }

        // Only the listed trial ids change the title; any other id leaves the title text from the
        // layout.
        when (trialSku) {
            "3months_free_female_0316",
            "12months_free_female_0316",
            "12months_free_male_0316",
            "3months_free_male_0316",
            "1week_free_male_0406",
            "1week_free_female_0406",
            "1month_free_female_0406",
            "1month_free_male_0406" -> {
                requireView().findViewById<AppCompatTextView>(R.id.trial_title).text = getString(R.string.free_trial_title)
            }

            "3months_0.99_female_0316",
            "12months_0.99_female_0316",
            "3months_0.99_male_0316",
            "12months_0.99_male_0316",
            "1week_0.99_female_0406",
            "1week_0.99_male_0406",
            "1month_0.99_female_0406",
            "1month_0.99_male_0406" -> {
                requireView().findViewById<AppCompatTextView>(R.id.trial_title).text = getString(R.string.trial_099_title)
            }
        }

        freeTrialDetail?.let {
            // Set only when the trial detail was already available in onViewCreated.
            requireView().findViewById<AppCompatTextView>(R.id.trial_des).text = SubscriptionPeriodFormatter.formatFreeTrialDescription(it)
        }
    }
}
