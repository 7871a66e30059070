/*
 * Builds the first home tab: a two-page pager with a match page and a discover page, custom tabs,
 * timed tip banners, a boost countdown view and a one-time guide tip. onViewCreated wires all of
 * it in one pass. The pager adapter is set first so setupWithViewPager can read its page titles,
 * and the tabs that call creates are then replaced by custom-view tabs. Visibility of the tip
 * groups and the boost view follows LiveData in an activity-scoped MatchFragmentViewModel, while
 * DeviceState and preference objects decide whether the guide tip and the trial dialog appear. The
 * click handlers only post EventBus events for other code to handle.
 */
package com.wellavex.dating.mobile.ui.home.tab1

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.base.BaseFragment
import app.core.lib.shared.common.base.TagFragment
import app.ui.base.ViewStatusFragment
import app.ui.binding.FragmentHomeBinding
import app.device.state.DeviceState
import app.trail.TrailLimitDialog
import app.state.RequestOptions
import app.state.ShowBoostTimingEvent
import app.state.RewindEvent
import app.log.Logger
import app.prefs2.SpUserPrefs
import app.prefs2.UserConfigPrefs
import app.task.EditTaskManager
import app.task.UserSession
import app.res.ViewUtils
import app.core.lib.shared.common.widget.FloatingTipView
import com.google.android.material.tabs.TabLayout
import com.wellavex.dating.R
import com.wellavex.dating.mobile.manager.CloudConfigManager
import com.wellavex.dating.mobile.ui.home.tab1.discover.DiscoverFragment
import com.wellavex.dating.mobile.ui.home.tab1.match.MatchFragment
import com.wellavex.dating.mobile.ui.home.tab1.match.MatchFragmentViewModel
import org.greenrobot.eventbus.EventBus

class Tab1Fragment : BaseFragment<FragmentHomeBinding, Tab1ViewModel>() {
    /**
     * Created on first access and scoped to the activity, so it is shared with anything else in
     * that activity that asks for the same type; requireActivity throws if the fragment is not
     * attached at that time.
     */
    val activityMatchViewModel: MatchFragmentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MatchFragmentViewModel::class.java)
    }
    /**
     * Created once for each Tab1Fragment and used by both adapters and the tab titles; index 0 is
     * the match page, which onPageSelected relies on, and index 1 is the discover page.
     */
    val fragments: List<ViewStatusFragment<out ViewDataBinding, *>> =
        listOf(MatchFragment.create(), DiscoverFragment.newInstance())
    var floatingTipView: FloatingTipView? = null
    override val viewModelId: Int
        get() = 1
    override val handler: Any?
        get() = this
    override val handlerVariableId: Int
        get() = 3
    override val tabIndex: Int
        get() = 1

    override fun getLayoutId() = R.layout.fragment_home

    override fun onHiddenChanged(hidden: Boolean) {

        super.onHiddenChanged(hidden)
    }

    override fun onResume() {


        super.onResume()
    }

    companion object {
        fun newInstance(): Tab1Fragment {
            return Tab1Fragment()
        }
    }

    /**
     * Uses the child fragment manager, so the pages are children of this fragment.
     */
    fun createPagerAdapter(): FragmentPagerAdapter {
        return TabPagerAdapter(childFragmentManager)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * Scoped to this fragment, unlike the activity-scoped MatchFragmentViewModel above.
     */
    override fun createViewModel(): Tab1ViewModel? {
        return ViewModelProvider(this).get(Tab1ViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before any tabs exist, so it also sees the tab selections caused by the tabs
        // added below.
        bindingView.tabLayout.addOnTabSelectedListener(TabDotListener())


        bindingView.viewPager1.apply {
            adapter = createPagerAdapter()
        }
        // Builds tabs from the adapter's page titles and links tab taps and page swipes in both
        // directions.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager1)

        // Each replacement tab drops the default background and uses custom_tab_view; its
        // tab_title shows the page fragment's TAG, and the safe calls skip a missing title view.
        val firstTab = bindingView.tabLayout.newTab().apply {
            this.view.background = null
            setCustomView(R.layout.custom_tab_view)
            customView?.findViewById<TextView>(R.id.tab_title)?.text = fragments[0].TAG
        }
        val secondTab = bindingView.tabLayout.newTab().apply {
            this.view.background = null
            setCustomView(R.layout.custom_tab_view)
            customView?.findViewById<TextView>(R.id.tab_title)?.text = fragments[1].TAG
        }
        // 移除两个 TAB
        bindingView.tabLayout.removeAllTabs()
        // Adding a tab to the emptied layout selects it, so firstTab becomes selected and
        // TabDotListener shows its dot.
        bindingView.tabLayout.addTab(firstTab)
        bindingView.tabLayout.addTab(secondTab)

        bindingView.viewPager1.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The match tools group is visible only while page 0, the match page, is selected.
            override fun onPageSelected(position: Int) {
                bindingView.groupMatchTools.isVisible = position == 0
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Opens the pager on the match page.
        bindingView.viewPager1.setCurrentItem(0, true)
        // The three tip groups follow one pattern: a true value shows the group and schedules a
        // reset to false on the root view after 5000 ms, which runs the same observer again and
        // hides the group.
        activityMatchViewModel.showPrompt.observe(viewLifecycleOwner, Observer { show ->
            bindingView.groupBoostTips.isVisible = show
            if (show) {
                // Each true value schedules its own reset. If true arrives at 0 ms and again at
                // 3000 ms, the first reset at 5000 ms already hides the group.
                bindingView.root.postDelayed(object : Runnable {
                    override fun run() {
                        activityMatchViewModel.showPrompt.value = false
                    }
                }, 5000L)
            }
        })

        activityMatchViewModel.refreshing2.observe(viewLifecycleOwner, Observer { show ->
            bindingView.groupTipsMiss.isVisible = show
            if (show) {
                bindingView.root.postDelayed(object : Runnable {
                    override fun run() {
                        activityMatchViewModel.refreshing2.value = false
                    }
                }, 5000L)
            }
        })
        activityMatchViewModel.loading.observe(viewLifecycleOwner, Observer { show ->
            bindingView.groupTipsMistake.isVisible = show
            if (show) {
                bindingView.root.postDelayed(object : Runnable {
                    override fun run() {
                        activityMatchViewModel.loading.value = false
                    }
                }, 5000L)
            }
        })
        // Both listeners are singleton objects that hold no state, so the same instances serve
        // every view this fragment creates.
        bindingView.coverImage.setOnClickListener(ShowHelpClickListener)
        bindingView.avatarImage.setOnClickListener(ToggleClickListener)

        // Only true acts here and hides the boost view; false leaves its visibility to the premium
        // observer below.
        activityMatchViewModel.repository.getCanShowLive()
            .observe(viewLifecycleOwner, Observer<Boolean> { show ->
                if (show) {
                    bindingView.boostProgressView.visibility = View.GONE
                }
            })
        // True hides the boost view only for purchased users and otherwise leaves it as it is;
        // false shows the view and restarts its countdown.
        activityMatchViewModel.premium.observe(viewLifecycleOwner, Observer { isCanNextBoost ->
            Logger.log(TAG, "onViewCreated() isCanNextBoost==$isCanNextBoost")
            if (isCanNextBoost) {
                if (UserSession.getInstance().isPurchased()) {
                    bindingView.boostProgressView.visibility = View.GONE
                }
            } else {
                bindingView.boostProgressView.visibility = View.VISIBLE
                // Passes the current elapsedRealtime with the interval and the next boost time, so
                // the view can work out how much of the boost remains.
                bindingView.boostProgressView.restartProgress(
                    SystemClock.elapsedRealtime(),
                    activityMatchViewModel.repository.getIntervalMillis(),
                    activityMatchViewModel.repository.getShowRecord().nextBoostTime
                )
            }
        })

        // Tapping the countdown posts ShowBoostTimingEvent.
        bindingView.boostProgressView.setOnClickListener(BoostClickListener)

        // A null value and true both hide the tip, and false shows it; while floatingTipView is
        // still null, nothing happens.
        DeviceState.guideTipHidden.observe(viewLifecycleOwner, Observer { hidden ->
            if (hidden == null) {
                floatingTipView?.also { ViewUtils.setGone(it, true) }
            } else
                floatingTipView?.also { ViewUtils.setGone(it, hidden) }
        })

        // The tip is created only if isGuideMatchShown was false when this view was created.
        if (!DeviceState.isGuideMatchShown) {
            // The tip starts gone and is attached to the binding root's grandparent; the as cast
            // throws if that view is not a ViewGroup.
            floatingTipView = FloatingTipView(view.context).apply {
                visibility = View.GONE
                attachTo(bindingView.root.parent.parent as ViewGroup)
            }
            // This observer is registered only when the tip was created; null measurements are
            // ignored, and the first non-null one sizes the tip.
            DeviceState.measures
                .observe(viewLifecycleOwner, Observer { measureSize ->
                    if (measureSize != null) {
                        // Shows at most once. Increasing version makes later measure updates skip
                        // this block, and setting isGuideMatchShown keeps future views from creating the
                        // tip.
                        if (DeviceState.version < 1) {
                            floatingTipView?.also { ViewUtils.setVisible(it, true) }
                            if (floatingTipView != null) {
                                floatingTipView?.showTip(measureSize)
                                // 更新版本，避免多次添加
                                DeviceState.version++
                                SpUserPrefs.isGuideMatchShow = true
                                // False makes the guideTipHidden observer call setGone(false) on
                                // the tip.
                                DeviceState.guideTipHidden.value = false
                                DeviceState.isGuideMatchShown = true
                            }

                        }
                    }
                })
        }

        // The trial dialog needs all of these: showHintChat at zero or below, a user who is
        // neither purchased nor a member, a positive trial length from cloud config, more than one
        // launch, edit progress at exactly 1f, and a logged-in session.
        if (UserConfigPrefs.showHintChat <= 0L) {
            if (!UserSession.getInstance().isPurchased() && !UserSession.getInstance().isMember() &&
                CloudConfigManager.getInstance().getTrailFreeMinutes() > 0L
            ) {
                // Not shown before: TrailLimitDialog counts its showings in showHintChat (checked above).
                if (SpUserPrefs.launchCount > 1 && EditTaskManager.getInstance().progress.value == 1f &&
                    UserSession.getInstance().isLoggedIn()
                ) {
                    // Any exception from show is ignored so that view setup still completes.
                    try {
                        TrailLimitDialog.show(childFragmentManager, null)
                    } catch (e: Exception) {
                    }
                }
            }
        }

    }

    /**
     * Used by the avatar image; it posts RequestOptions(false) on the default EventBus.
     */
    object ToggleClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            EventBus.getDefault().post(RequestOptions(false))
        }
    }

    /**
     * Acts only on the iv_dot view inside a tab's custom view; it skips a tab that has no custom
     * view or no such view.
     */
    class TabDotListener : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.also { tab ->
                tab.findViewById<View>(R.id.iv_dot)?.also {
                    ViewUtils.setVisible(it, true)
                }
            }
        }

        /**
         * Tapping the tab that is already selected calls setInvisible on its dot.
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.customView?.also { tab ->
                tab.findViewById<View>(R.id.iv_dot)?.also {
                    ViewUtils.setInvisible(it, true)
                }
            }
        }
    }

    /**
     * Used by the boost countdown view.
     */
    object BoostClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            EventBus.getDefault().post(ShowBoostTimingEvent())
        }
    }

    /**
     * Used by the cover image.
     */
    object ShowHelpClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            EventBus.getDefault().post(RewindEvent())
        }
    }

    /**
     * Builds a FragmentStateAdapter hosted by the activity over the same fragments list, using
     * each fragment's hashCode as its item id.
     */
    fun createStateAdapter(): RecyclerView.Adapter<*> {
        return object : FragmentStateAdapter(requireActivity()) {
            private fun itemIdOf(fragment: TagFragment): Long {
                return fragment.hashCode().toLong()
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): TagFragment {
                return fragments[position]
            }

            /**
             * getItemId and containsItem derive the id the same way. FragmentStateAdapter keeps or
             * drops a saved page by asking whether its id is still present, so both must agree.
             */
            override fun getItemId(position: Int): Long {
                return fragments[position].hashCode().toLong()
            }

            override fun containsItem(itemId: Long): Boolean {
                return fragments.any {
                    itemIdOf(it) == itemId
                }
            }

        }
    }

    /**
     * An inner class so it can read the outer fragments list; with
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page reaches RESUMED.
     */
    inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * These titles build the initial tabs through setupWithViewPager; a position outside the
         * list gets an empty title instead of an exception.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return fragments.getOrNull(position)?.TAG ?: ""
        }

    }
}
