/*
 * Shows the discover grid of users in two columns and forwards refresh, scroll and retry actions
 * to DiscoverFragmentViewModel, which owns paging. The view model's item list reaches the adapter
 * through ItemsObserver. A ViewStatus value passed to onChanged toggles the loading, empty and
 * network-failure overlays. The filter badge follows FilterManager's filter state, and a
 * ResetState event from EventBus starts a fresh load. EventBus registration spans onCreate to
 * onDestroy, while the LiveData observers are bound to the view lifecycle and detach with the
 * view.
 */
package com.wellavex.dating.mobile.ui.home.tab1.discover

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellavex.dating.R
import com.wellavex.dating.core.enumm.ViewStatus
import com.wellavex.dating.mobile.ui.browser.BrowserUserFragment
import com.wellavex.dating.mobile.ui.filter.FilterFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.list.ListItem
import app.analytics.AnalyticsEvent
import app.ui.base.ViewStatusFragment
import app.ui.binding.FragmentDiscoverBinding
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import s.l.y.g.t.discover.DiscoverAdapter
import s.l.y.g.t.discover.DiscoverItem
import s.l.y.g.t.discover.DiscoverUser
import app.state.ResetState
import app.log.Logger
import app.task.FillTaskManager
import app.task.FilterManager
import app.model2.FilterSettingBean
import app.res.ResourceUtils
import app.list.ListScrollHelper
import app.user.extensions.SettingsUtils

class DiscoverFragment :
    ViewStatusFragment<FragmentDiscoverBinding, DiscoverFragmentViewModel>(),
    DiscoverUser, SwipeRefreshLayout.OnRefreshListener, ListScrollHelper.ListScrollListener {

    /**
     * Every ViewStatus first hides all three overlays, so at most one shows at a time. Any other
     * status, such as SHOW_CONTENT, leaves them all hidden and the list visible. Values that are
     * not a ViewStatus are ignored.
     */
    override fun onChanged(t: Any) {
        if (t is ViewStatus) {
            hideStatusViews()
            when (t) {
                ViewStatus.LOADING -> {
                    bindingView.layoutLoading.llLoading.visibility = View.VISIBLE
                }
                ViewStatus.EMPTY -> {
                    bindingView.layoutLoadingNodata.csEmpty.visibility = View.VISIBLE
                }
                ViewStatus.LOAD_RESPONSE_ERROR -> {
                    bindingView.layoutLoadingNetfailed.layoutNetFail.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_discover

    override val viewModelId: Int
        get() = 1

    override val handler: Any?
        get() = this

    override val handlerVariableId: Int
        get() = 3
    override val primaryType: Int
        get() = 3
    override val secondaryType: Int
        get() = 1
    override val logTag: String
        get() = ResourceUtils.getString(R.string.label_discover)

    /**
     * Created once per fragment instance on first use, so it outlives view recreation;
     * ItemsObserver pushes each new list into this same adapter.
     */
    val adapter: DiscoverAdapter by lazy {
        DiscoverAdapter(this, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life rather than its view's, so ResetState events
        // still arrive while the view is torn down; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    override fun createViewModel(): DiscoverFragmentViewModel? =
        ViewModelProvider(this).get(DiscoverFragmentViewModel::class.java)


    override fun onItemClick(info: ListItem?, position: Int) {
        (info as? DiscoverItem)?.let {
            startFragment(
                BrowserUserFragment::class.java,
                BrowserUserFragment.createArgs(it.user)
            )
            AnalyticsEvent("item_discover_click").report()
            FillTaskManager.getInstance().showSceneO()
            Logger.log(logTag, "itemClick() called with: info = $info, position = $position")
        }
    }

    /**
     * Delivered on the main thread, which the LiveData setValue calls inside loadPage need. With
     * isResetPosition set, the page index goes back to the first page before the refresh;
     * otherwise the refresh reuses the current index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ResetState) {
        if (event.isResetPosition) {
            viewModel.reloadPage()
        }
        viewModel.loadPage(true, legendMode = false)
    }

    /**
     * Called through the ListScrollHelper bound in onViewCreated; the null-safe call skips it when
     * no view model exists.
     */
    override fun onLoadMore() {
        viewModelOrNull?.onLoadMore()
    }

    override fun onRefresh() {
        viewModelOrNull?.onRefresh()
    }

    fun hideStatusViews() {
        bindingView.layoutLoadingNodata.csEmpty.visibility = View.GONE
        bindingView.layoutLoading.llLoading.visibility = View.GONE
        bindingView.layoutLoadingNetfailed.layoutNetFail.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All list wiring and the first load run only when a view model exists; the button
        // listeners below are set either way.
        viewModelOrNull?.let {
            bindingView.swipeRefresh.setOnRefreshListener(this@DiscoverFragment)
            bindingView.recyclerView.adapter = adapter
            // Adds the spacing decoration only when none is attached, so a repeated call on the
            // same RecyclerView does not stack gaps; its span count of 2 matches the
            // GridLayoutManager below.
            if (bindingView.recyclerView.itemDecorationCount <= 0) {
                val dr = ResourceUtils.getDrawable(R.drawable.divider_drawable)!!
                val itemDecoration = GridSpacingItemDecoration(
                    2, ResourceUtils.dpToPx(16), false
                )
                bindingView.recyclerView.addItemDecoration(itemDecoration)
            }
            bindingView.recyclerView.layoutManager = GridLayoutManager(context, 2)

            ListScrollHelper(bindingView.recyclerView, this).bind()
            // Observed with viewLifecycleOwner, so the observer is dropped with the view and a
            // recreated view registers a fresh one instead of a duplicate.
            val itemsObserver = ItemsObserver(it, this@DiscoverFragment)
            it.liveItems.observe(viewLifecycleOwner, itemsObserver)

            FilterManager.getInstance().filterState
                .observe(viewLifecycleOwner, object : Observer<FilterSettingBean?> {
                    // A null filter leaves the badge as it was. Otherwise the badge shows the
                    // active filter count and hides at zero: 2 filters show "2", and 0 hides it.
                    override fun onChanged(filterSettingBean: FilterSettingBean?) {
                        if (filterSettingBean != null) {
                            val filterCount = SettingsUtils.getFilterCount(filterSettingBean)
                            bindingView.tvFilterBadge.text = "$filterCount"
                            bindingView.tvFilterBadge.visibility =
                                if (filterCount > 0) View.VISIBLE else View.GONE
                        }
                    }
                })
            // Initial load without refresh, so the view model sets status to LOADING rather than
            // the refreshing flag.
            it.loadPage()
        }

        bindingView.layoutLoadingNodata.btnChangeFilter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openFilter()
            }
        })
        bindingView.layoutLoadingNetfailed.btnRetry.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Retry runs a refresh load, which bumps the view model's generation and drops any
                // response that is still pending.
                viewModel.loadPage(true, legendMode = false)
            }
        })
    }

    fun openFilter() {
        startFragment(FilterFragment::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    class ItemsObserver(
        private val model: DiscoverFragmentViewModel,
        private val fragment: DiscoverFragment
    ) : Observer<List<DiscoverItem>?> {
        /**
         * Copies the list with toList, so the adapter holds a snapshot rather than the view
         * model's mutable list, which keeps growing. The !! assumes a non-null value; the view
         * model's own setValue calls always pass its item list.
         */
        override fun onChanged(list: List<DiscoverItem>?) {
            fragment.adapter.setItems(list!!.toList())
            Logger.log(model.className, "onViewCreated: $list")
        }
    }

    companion object {
        fun newInstance(): DiscoverFragment {
            return DiscoverFragment()
        }
    }
}
