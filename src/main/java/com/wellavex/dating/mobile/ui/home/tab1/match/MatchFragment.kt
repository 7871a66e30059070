/*
 * Shows a stack of user cards that can be swiped, and turns horizontal swipes into like or dislike
 * calls on a view model scoped to the activity. onViewCreated builds the card layout manager and
 * attaches the adapter. It observes matchesUpdates, which appends new cards, and schedules the
 * first load after two seconds; when the last card appears, the next page is loaded. Each swipe
 * updates the left and right counters and can post tip flags, which the small observer classes
 * clear again five seconds later. Programmatic swipes, rewinds, refreshes and billing sheets are
 * driven by EventBus events, and the subscription lasts from onCreate to onDestroy rather than
 * only while the view exists.
 */
package com.wellavex.dating.mobile.ui.home.tab1.match

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEvent
import app.boost.dialog.BoostBeforeDialog
import app.boost.dialog.BoostDoneDialog
import app.boost.dialog.BoostGuideDialog
import app.boost.dialog.BoostTimingDialog
import app.boost.dialog.MatchedDialogFragment
import app.cardstack.CardStackListener
import app.cardstack.RewindSetting
import app.cardstack.SwipeSetting
import app.chat.ChatMessageHandler
import app.handler.ItemClickHandler
import app.list.ListItem
import app.log.Logger
import app.match.adapter.MatchAdapter
import app.match.adapter.MatchItem
import app.prefs2.SpUserPrefs
import app.prefs2.UserConfigPrefs
import app.res.ResourceUtils
import app.state.RefreshMatchesEvent
import app.state.RequestOptions
import app.state.RewindEvent
import app.state.ShowBoostBillingEvent
import app.state.ShowBoostTimingEvent
import app.state.ShowPriorityLikeEvent
import app.state.UserDataHolder
import app.state.UserHolder
import app.state.UserInfoHolder
import app.task.DailyLimiter
import app.task.FillTaskManager
import app.task.ShowCooldown
import app.task.UserSession
import app.task3.SuccessDialog
import app.ui.base.ViewStatusFragment
import app.ui.binding.FragmentMatchBinding
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.billing.DisCountActivity
import com.wellavex.dating.mobile.ui.billing.fragment.BillingFragment
import com.wellavex.dating.mobile.ui.billing.fragment.BoostBillingFragment
import com.wellavex.dating.mobile.ui.billing.fragment.PriorityLikeFragment
import com.wellavex.dating.mobile.ui.browser.BrowserUserFragment
import com.wellavex.dating.mobile.widget.wink.WinkImageView
import com.wellavex.dating.widget.cardstackview.CardStackLayoutManager
import com.wellavex.dating.widget.cardstackview.Direction
import com.wellavex.dating.widget.cardstackview.Duration
import com.wellavex.dating.widget.cardstackview.StackFrom
import com.wellavex.dating.widget.cardstackview.SwipeableMethod
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchFragment : ViewStatusFragment<FragmentMatchBinding, MatchFragmentViewModel>(), ItemClickHandler,
    CardStackListener {
    /**
     * Returns the user on the card at the layout manager's top position, or null when the adapter
     * has no list or the index is past its end. It reads cardLayoutManager, so it must not be
     * called before onViewCreated has assigned that field.
     */
    val currentUser: UserBean?
        get() = cardAdapter.items?.getOrNull(cardLayoutManager.topPosition)?.let { (it as MatchItem).userBean }
    /**
     * Created lazily on the fragment instance, so the same adapter and its appended cards are
     * reattached when the view is rebuilt.
     */
    private val cardAdapter: MatchAdapter by lazy { MatchAdapter(this, this) }
    /**
     * Assigned in onViewCreated; every swipe, rewind and currentUser lookup depends on it.
     */
    private lateinit var cardLayoutManager: CardStackLayoutManager
    /**
     * Incremented only in onCardSwiped. The counters drive the every-fifth-swipe check and are
     * sent to analytics in onDestroy.
     */
    var leftSwipeCount = 0
    var rightSwipeCount = 0

    /**
     * The animation setting is stored on the layout manager first, so the programmatic swipe that
     * follows uses this direction and speed. Up and down swipes use the fast duration; left and
     * right swipes use the normal one.
     */
    fun swipeCardDown() {
        var setting =
            SwipeSetting.Builder().direction(Direction.Bottom).duration(Duration.Fast.value)
                .interpolator(
                    AccelerateInterpolator()
                ).build()
        cardLayoutManager.setSwipeAnimationSetting(setting)
        bindingView.recyclerView.swipe()
    }

    fun swipeCardUp() {
        var setting =
            SwipeSetting.Builder().direction(Direction.Top).duration(Duration.Fast.value).interpolator(
                AccelerateInterpolator()
            ).build()
        cardLayoutManager.setSwipeAnimationSetting(setting)
        bindingView.recyclerView.swipe()
    }

    /**
     * Used for programmatic passes. Because the direction is Left, onCardSwiped counts the swipe
     * and dislikes the user exactly as it does for a manual left drag.
     */
    fun swipeCardLeft() {
        var setting =
            SwipeSetting.Builder().direction(Direction.Left).duration(Duration.Normal.value)
                .interpolator(
                    AccelerateInterpolator()
                ).build()
        cardLayoutManager.setSwipeAnimationSetting(setting)
        bindingView.recyclerView.swipe()
    }

    fun swipeCardRight() {
        var setting =
            SwipeSetting.Builder().direction(Direction.Right).duration(Duration.Normal.value)
                .interpolator(
                    AccelerateInterpolator()
                ).build()
        cardLayoutManager.setSwipeAnimationSetting(setting)
        bindingView.recyclerView.swipe()
    }


    /**
     * Scoped to the activity, so every fragment of that activity that asks for
     * MatchFragmentViewModel gets this same instance, and it outlives recreation of this fragment.
     */
    override fun createViewModel(): MatchFragmentViewModel {
        return ViewModelProvider(requireActivity()).get(MatchFragmentViewModel::class.java)
    }


    /**
     * Only ever appends. Cards already in the adapter stay until RefreshMatchesEvent clears them.
     * Each batch is added as a toList snapshot of the emitted list.
     */
    private class MatchListObserver(
        private val model: MatchFragmentViewModel,
        private val fragment: MatchFragment
    ) : Observer<List<ListItem>> {
        override fun onChanged(items: List<ListItem>) {
            onMatchesLoaded(items)
        }

        fun onMatchesLoaded(items: List<ListItem>) {
            Logger.log(model.className, "size=======", items.size)
            fragment.cardAdapter.appendItems(items.toList())
        }
    }

    /**
     * Shows the matched dialog for a selected user and then sets selectedUser back to null.
     * Without that reset, a new observer, for example after the view is rebuilt, would receive the
     * same user again and reopen the dialog. Null values are ignored.
     */
    private class UserNavigationObserver(
        private val model: MatchFragmentViewModel,
        private val fragment: MatchFragment
    ) :
        Observer<UserBean?> {
        override fun onChanged(userBean: UserBean?) {
            if (userBean != null) {
                MatchedDialogFragment.show(fragment, userBean)
                model.selectedUser.setValue(null)
            }
        }
    }

    /**
     * Shows or hides the miss tip group. Each true value schedules its own reset to false five
     * seconds later, and that reset comes back through this observer and hides the group. Two true
     * values one second apart therefore hide the tip four seconds after the second one.
     */
    private class MissTipsObserver(
        private val model: MatchFragmentViewModel,
        private val fragment: MatchFragment
    ) :
        Observer<Boolean> {
        override fun onChanged(show: Boolean) {
            fragment.bindingView.groupTipsMiss.visibility = if (show) View.VISIBLE else View.GONE
            if (show) {
                fragment.bindingView.root.postDelayed(object : Runnable {
                    override fun run() {
                        model.refreshing2.postValue(false)
                    }
                }, 5000)
            }
        }
    }

    /**
     * Same pattern as the miss tip, but keyed on the view model's loading flag, which onCardSwiped
     * sets on the first left swipe.
     */
    private class MistakeTipsObserver(
        private val model: MatchFragmentViewModel,
        private val fragment: MatchFragment
    ) :
        Observer<Boolean> {
        override fun onChanged(show: Boolean) {
            fragment.bindingView.groupTipsMistake.visibility =
                if (show) View.VISIBLE else View.GONE
            if (show) {
                fragment.bindingView.root.postDelayed(object : Runnable {
                    override fun run() {
                        model.loading.postValue(false)
                    }
                }, 5000)
            }
        }
    }

    /**
     * Sets no view itself. It only turns showPrompt back to false five seconds after the flag
     * becomes true.
     */
    private class AutoHideObserver(
        private val model: MatchFragmentViewModel,
        private val fragment: MatchFragment
    ) :
        Observer<Boolean> {
        override fun onChanged(show : Boolean) {
            if (show) {
                fragment.bindingView.root.postDelayed(object : Runnable {
                    override fun run() {
                        model.showPrompt.postValue(false)
                    }
                }, 5000)
            }
        }
    }

    /**
     * When premium is true, the boost progress view is hidden only for purchased users. When it is
     * false, the view is shown and its countdown restarts from the current elapsed realtime, using
     * the repository's interval and the stored next boost time.
     */
    fun observeViewModel() {
        val model: MatchFragmentViewModel = viewModel
        model.showPrompt.observe(getViewLifecycleOwner(), AutoHideObserver(model, this))
        model.refreshing2.observe(getViewLifecycleOwner(), MissTipsObserver(model, this))
        model.loading.observe(getViewLifecycleOwner(), MistakeTipsObserver(model, this))
        model.premium.observe(
            getViewLifecycleOwner(),
            object : Observer<Boolean> {
                override fun onChanged(isCanNextBoost : Boolean) {
                    Logger.log(
                        model.className,
                        "onViewCreated() isCanNextBoost==" + isCanNextBoost
                    )
                    if (isCanNextBoost) {
                        if (UserSession.getInstance().isPurchased()) {
                            bindingView.boostProgressView.visibility = View.GONE
                        }
                    } else {
                        bindingView.boostProgressView.visibility = View.VISIBLE
                        bindingView.boostProgressView.restartProgress(
                            SystemClock.elapsedRealtime(),
                            model.repository.getIntervalMillis(),
                            model.repository.getShowRecord().nextBoostTime
                        )
                    }
                }
            })
    }

    /**
     * Guarded so that no change is signalled for a top position with no card, such as after the
     * last card has been swiped away.
     */
    fun notifyCurrentItemChanged() {
        if (cardAdapter?.items?.getOrNull(cardLayoutManager.topPosition) != null) {
            cardAdapter.notifyItemChanged(cardLayoutManager.topPosition)
        }
    }

    fun onSwipeLeftRequested() {
        swipeCardLeft()
    }


    /**
     * Does not load directly; it opens the boost-before dialog by the same path that a
     * non-immediate RequestOptions event takes.
     */
    fun refreshCards() {
        requestOrShowBoost(false)
    }

    fun boostSwipeRight() {
        FillTaskManager.getInstance().showSceneI()
        swipeCardRight()
    }

    fun noOp() {
    }

    fun showPrompt() {
        showPromptDialog()
    }

    /**
     * Purchased users get the last swiped card rewound in from the bottom with a decelerating
     * animation. Everyone else gets the premium billing screen instead.
     */
    fun boostOrShowBilling() {
        if (UserSession.getInstance().isPurchased()) {
            var setting =
                RewindSetting.Builder().direction(Direction.Bottom).duration(Duration.Normal.value)
                    .interpolator(
                        DecelerateInterpolator()
                    ).build()
            cardLayoutManager.setRewindAnimationSetting(setting)
            bindingView.recyclerView.rewind()
        } else {
            BillingFragment.showPremium(childFragmentManager)
        }
    }

    /**
     * Registering here and unregistering in onDestroy means events are also delivered while the
     * fragment has no view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    /**
     * Each dialog is a single lazily created instance. The isAdded checks below keep a second show
     * call from adding it again while it is still attached.
     */
    private val boostBeforeDialog: BoostBeforeDialog by lazy { BoostBeforeDialog.create() }
    private val boostDoneDialog: BoostDoneDialog by lazy { BoostDoneDialog.create() }

    fun showBoostBeforeDialog() {
        if (!boostBeforeDialog.isAdded) {
            boostBeforeDialog.show(childFragmentManager, null)
        }
    }

    fun showBoostDoneDialog() {
        if (!boostDoneDialog.isAdded) {
            boostDoneDialog.show(childFragmentManager, null)
        }
    }

    fun showPromptDialog() {
        BoostTimingDialog.show(childFragmentManager)
    }

    /**
     * The checks run in a fixed order. First there must be a live activity that is neither
     * finishing nor destroyed; only then is checkFun evaluated. The second prompt is recorded in
     * DailyLimiter only after the guide dialog has actually been shown.
     */
    fun showDialogIfAllowed(checkFun: () -> Boolean) {
        val activity: FragmentActivity? = activity
        val manager: FragmentManager? = childFragmentManager
        if (activity == null || manager == null) {
            return
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return
        }
        if (!checkFun.invoke()) {
            return
        }
        BoostGuideDialog.show(manager)
        DailyLimiter.getInstance().recordSecondPrompt()
    }

    /**
     * Returns early when there is no activity or it is going away. The third prompt is recorded
     * only after the discount activity has been started.
     */
    fun showDiscountIfAllowed(checkFun: () -> Boolean) {
        val activity: FragmentActivity? =
            activity ?: return
        if (activity!!.isFinishing() || activity!!.isDestroyed()) {
            return
        }
        if (!checkFun.invoke()) {
            return
        }
        DisCountActivity.start(activity, 1)
        DailyLimiter.getInstance().recordThirdPrompt()
    }

    /**
     * Loads more cards when the card that appears is the last one in the adapter. For example,
     * with 10 cards, position 9 pins the top position to 9 and calls loadMatches, while position 8
     * does nothing. The itemCount check stops an empty adapter from matching position -1.
     */
    override fun onCardAppeared(view: View?, position: Int) {
        view?.findViewById<WinkImageView>(R.id.iv_wink)?.startShowAnimation()
        Logger.log(
            logTag,
            "onCardAppeared() called with: view = $view, position = $position ${cardAdapter.itemCount}"
        )
        if (cardAdapter.itemCount > 0 && position == cardAdapter.itemCount - 1) {
            cardLayoutManager.topPosition = position
            viewModel.loadMatches()
        }
    }

    /**
     * The counts reported here cover the whole life of this fragment instance, including swipes
     * made across view recreations.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        AnalyticsEvent("swipe_right").put("swipecount", rightSwipeCount).track()
        AnalyticsEvent("swipe_left").put("swipecount", leftSwipeCount).track()
    }

    override val logTag: String
        get() = ResourceUtils.getString(R.string.label_catch)

    override fun onCardCanceled() {
        Logger.log(logTag, "onCardCanceled() called")
    }

    override fun onCardRewound() {
        Logger.log(logTag, "onCardRewound() called")
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {
        Logger.log(logTag, "onCardDragging() called with: direction = $direction, ratio = $ratio")
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        Logger.log(logTag, "onCardDisappeared() called with: view = $view, position = $position")
    }


    /**
     * Only left and right swipes count, show tips, like or dislike, or offer prompts. Top and
     * bottom swipes, which come from the event handlers, are just logged.
     */
    override fun onCardSwiped(direction: Direction?) {
        Logger.log(
            logTag, "onCardSwiped() called with: direction = " + direction + " "
                    + cardLayoutManager.topPosition
        )
        if (direction == Direction.Right || direction == Direction.Left) {
            // The discount path here applies only when the third-prompt count is zero. The check
            // in onViewCreated applies only when it is not zero, so the two paths never overlap.
            if (DailyLimiter.getInstance().isThirdCountZero()) {
                bindingView.root.postDelayed(object : Runnable {
                    override fun run() {
                        if (activity != null) {
                            showDiscountIfAllowed {
                                !UserSession.getInstance()
                                    .isPurchased() && DailyLimiter.getInstance().hasPassedCooldown()
                            }
                        }
                    }
                }, 2000)
            }
            FillTaskManager.getInstance().incrementEventCount()
        }
        if (direction == Direction.Right) {
            rightSwipeCount++

            val bean = (cardAdapter.items?.getOrNull(cardLayoutManager.topPosition - 1) as? MatchItem)?.userBean
            Logger.log(
                logTag, bean
            )
            if (bean != null) {
                viewModel.like(bean)
            }

        }
        if (direction == Direction.Left) {
            leftSwipeCount++
            val bean = (cardAdapter.items?.getOrNull(cardLayoutManager.topPosition - 1) as? MatchItem)?.userBean
            Logger.log(logTag, bean)
            // Passing over a card whose user had already liked you shows the miss tip.
            if (bean?.isLikedMe == true) {
                // Raising this flag makes MissTipsObserver show the miss tip for five seconds.
                viewModel.refreshing2.postValue(true)
            }
            // Shows the mistake tip on the first left swipe only. The preference is cleared right
            // away so later left swipes skip it.
            if (UserConfigPrefs.isFirstSwipeLeft) {
                viewModel.loading.postValue(true)
                UserConfigPrefs.isFirstSwipeLeft = false
            }

            if (bean != null) {
                viewModel.dislike(bean)
            }


        }

        if (direction == Direction.Right || direction == Direction.Left) {
            // Every fifth swipe may offer the boost guide
            val totalSwipes = leftSwipeCount + rightSwipeCount
            // The counters are already incremented at this point. For example, 3 left plus 2 right
            // gives a total of 5, so the guide is offered; a total of 6 is not. The dialog still
            // needs a non-purchased user and DailyLimiter's approval.
            if (totalSwipes > 0 && totalSwipes % 5 == 0) {
                showDialogIfAllowed {
                    !UserSession.getInstance().isPurchased()
                            && DailyLimiter.getInstance().canShowSecondPrompt()
                }
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_match

    override val viewModelId: Int
        get() = 1

    override val handler: Any?
        get() = this

    override val handlerVariableId: Int
        get() = 3

    /**
     * The layout manager must be created before the adapter and layout manager are attached below,
     * because the swipe methods and currentUser read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cardLayoutManager = CardStackLayoutManager(requireContext(), this).apply {
            setStackFrom(StackFrom.None)
            // Three cards are drawn at once. Swipes are allowed in every direction, both by
            // dragging and by the programmatic swipe calls.
            setVisibleCount(3)
            setTranslationInterval(8.0f)
            setScaleInterval(0.95f)
            setSwipeThreshold(0.168f)
            setMaxDegree(26.0f)
            setDirections(Direction.FREEDOM)
            setCanScrollHorizontal(true)
            setCanScrollVertical(true)
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            setSwipeInterpolator(LinearInterpolator())
        }

        // Checked two seconds after the view is created. It applies only when the third-prompt
        // count is not zero, the cooldown has passed, the user has not purchased, and no
        // registration billing check is in progress.
        bindingView.root.postDelayed(object : Runnable {
            override fun run() {
                if (activity != null) {
                    showDiscountIfAllowed {
                        !UserSession.getInstance().isPurchased() && !DailyLimiter.getInstance()
                            .isThirdCountZero() && DailyLimiter.getInstance().hasPassedCooldown() && !SpUserPrefs.isInRegisterBillingCheck

                    }
                }
            }
        }, 2000)




        val viewModel = viewModel
        // The fresh manager is reset before it is attached, so the stack starts from its initial
        // state.
        cardLayoutManager!!.reset()
        bindingView.recyclerView.adapter = cardAdapter
        bindingView.recyclerView.layoutManager = cardLayoutManager
        // Observed against the view lifecycle owner, so the observer is dropped with the view and
        // added again on recreation.
        viewModel.matchesUpdates.observe(getViewLifecycleOwner(), MatchListObserver(viewModel, this))
        // The first page is requested two seconds after the view exists. Later pages come from
        // onCardAppeared.
        bindingView.root.postDelayed(Runnable { viewModel.loadMatches() }, 2000)
        viewModel.repository.getCanShowLive().observe(
            getViewLifecycleOwner(),
            object : Observer<Boolean> {
                // When the repository reports true, the boost-done dialog is shown and the
                // progress view is hidden. A false value does nothing here.
                override fun onChanged(isCanNextBoost : Boolean) {
                    if (isCanNextBoost) {
                        showBoostDoneDialog()
                        bindingView.boostProgressView.visibility = View.GONE
                    }
                }
            })

        viewModel.selectedUser
            .observe(getViewLifecycleOwner(), UserNavigationObserver(viewModel, this))
    }


    /**
     * true asks the view model to check the boost; false opens the boost-before dialog instead.
     */
    fun requestOrShowBoost(isRequestInmidiatly: Boolean, fromBoostGuide : Boolean = false) {
        if (isRequestInmidiatly) {
            requestMatches()
        } else {
            showBoostBeforeDialog()
        }
    }

    fun requestMatches() {
        viewModel.checkBoost()
    }


    companion object Factory {
        fun create(): MatchFragment {
            return MatchFragment()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserHolder) {
        val userBean = currentUser
        if (userBean != null && userBean.uid == event.user.uid) {
            swipeCardDown();
            Logger.log("MatchItem", "liked ${event.user.isLikedMe}")
            if (event.user.isLikedMe) {
                viewModel.selectUser(event.user)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserDataHolder) {
        val userBean = currentUser
        if (userBean != null && userBean.uid == event.user.uid) {
            userBean.winked = true
            notifyCurrentItemChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserInfoHolder) {
        val userBean = currentUser
        if (userBean != null && userBean.uid == event.user.uid) {
            userBean.priorityLiked = true
            notifyCurrentItemChanged()
            swipeCardUp(); // 上滑
        }
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshMatchesEvent) {
        ShowCooldown.getInstance().reset()
        cardAdapter.clearItems()
        viewModel.loadMatches(true, true)
    }

    /**
     * Clicks on items that are not MatchItem are ignored. Branches are chosen by the clicked
     * view's id: super like, wink, and anything else, which opens the user's profile.
     */
    override fun onItemClick(info: ListItem?, position: Int, view: View) {
        val itemBean = info as? MatchItem
        itemBean?.let {
            when (view.id) {
                R.id.iv_super_like -> {
                    viewModel.priorityLike(info.userBean)
                }

                // A wink marks the user, plays the dismiss animation, sends the wink through the
                // chat handler when one exists, tells the view model, and shows a success dialog.
                R.id.iv_wink -> {
                    AnalyticsEvent("wink_catch_click").track()
                    (info as MatchItem).userBean.winked = true
                    val winkImageView = view as WinkImageView
                    winkImageView.startDismissAnimation()
                    ChatMessageHandler.getInstance()?.sendWink(itemBean.userBean)
                    viewModel?.wink(itemBean.userBean)
                    val dialog = SuccessDialog(
                        ResourceUtils.getString(R.string.toast_succ),
                        ResourceUtils.getString(R.string.you_send_wink),
                        winkImageView.context
                    )
                    dialog.show()
                }

                else -> {
                    openFragment(
                        BrowserUserFragment::class.java,
                        BrowserUserFragment.createArgs(itemBean.userBean, true)
                    )

                    AnalyticsEvent("item_match_click").track()

                    FillTaskManager.getInstance().showSceneJ()
                    Logger.log(logTag, "itemClick() called with: info = $info, position = $position")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RequestOptions) {
        if (event.requestImmediately) {
            requestOrShowBoost(true, if(event.from == 2) true else false)
        } else {
            requestOrShowBoost(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RewindEvent) {
        boostOrShowBilling();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowBoostTimingEvent) {
        showPrompt()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowBoostBillingEvent) {
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager?.isStateSaved == false) {
            BoostBillingFragment.show(fragmentManager, 2)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowPriorityLikeEvent) {

        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed
        ) {
            var exist = fragmentManager.findFragmentByTag("PriorityLikeFragment")
            if (exist == null) {
                PriorityLikeFragment.show(fragmentManager, 9)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
