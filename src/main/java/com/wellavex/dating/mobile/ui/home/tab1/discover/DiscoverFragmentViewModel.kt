/*
 * Loads discover users page by page through UserApi and keeps them in one growing list exposed as
 * liveItems. loadPage is the single entry point for the first load, load-more and pull-to-refresh.
 * It uses the inherited isRequesting, isLoadingEnd and loadPageIndex state to stop overlapping
 * requests and to choose the page to ask for. A generation counter lets a refresh drop responses
 * from requests started earlier, and callbacks update refreshing and status for the view.
 */
package com.wellavex.dating.mobile.ui.home.tab1.discover

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellavex.dating.core.enumm.ViewStatus
import com.wellavex.dating.core.viewmodel.OriginLoadingStatusViewModel
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.entry.page.DiscoverPageBean
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import app.net.api.UserApi
import app.network.callback.ApiCallback
import app.network.callback.CallInfo
import s.l.y.g.t.discover.DiscoverItem
import app.log.Logger
import app.task.FillTaskManager
import app.task.FilterManager
import app.prefs2.UserConfigPrefs
import app.list.ListScrollHelper

class DiscoverFragmentViewModel : OriginLoadingStatusViewModel(), SwipeRefreshLayout.OnRefreshListener,
    ListScrollHelper.ListScrollListener {
    private val items: MutableList<DiscoverItem> = ArrayList()
    /**
     * Wraps the same list instance as items, so every setValue passes that one list again;
     * observers must copy it, as the fragment's ItemsObserver does.
     */
    var liveItems: MutableLiveData<List<DiscoverItem>> = MutableLiveData(items)

    private val dataManager: FilterManager = FilterManager.getInstance()
    var page = 0
    // Bumped on every refresh; responses from an older round are dropped.
    private var loadGeneration = 0

    fun appendItems(users: Collection<DiscoverItem>?) {
        if (users != null) {
            items.addAll(users)
            liveItems.setValue(items)
        }
    }

    /**
     * Wraps each UserBean in a DiscoverItem. A null list changes nothing and does not notify,
     * while an empty list still notifies.
     */
    fun appendUsers(list: Collection<UserBean>?) {
        val listT = list?.map { DiscoverItem(it) }
        if (listT != null) {
            items.addAll(listT)
            liveItems.setValue(items)
        }
    }

    fun clearItems() {
        items.clear()
        liveItems.setValue(items)
    }

    /**
     * Only moves the index back to the first page; the next loadPage call performs the request.
     */
    fun reloadPage() {
        loadPageIndex = firstPageIndex
    }

    fun loadPage(refresh: Boolean = false, legendMode: Boolean = false) {
        //第一个参数：ture表示下拉刷新，false表示上加载
        if (refresh) {
            // A refresh bumps the generation and clears isRequesting, so it can start even while
            // another load is pending. That older response then fails the generation check and is
            // discarded.
            loadGeneration++
            restoreState(
                isLoadingEnd = false,
                isRequesting = false,
                loadPageIndex = loadPageIndex
            ) //刷新完成
            // In legendMode the list empties right away; otherwise the old items stay on screen
            // until the new page arrives.
            if (legendMode) {
                clearItems()
            }
        }

        //避免请求和加载更多同时进行
        if (isRequesting) {
            return
        }
        // Once loading has ended, the next request starts again from the first page.
        if (isLoadingEnd) {
            loadPageIndex = firstPageIndex
        }

        if (refresh) {
            refreshing.setValue(true) //显示【正在请求】界面
        } else {
            status.setValue(ViewStatus.LOADING) //显示【正在请求】界面
        }
        restoreState(isLoadingEnd = false, isRequesting = true, loadPageIndex = loadPageIndex)


        Logger.log("loadindex=", loadPageIndex)
        // Captured per request; each callback compares it with the current value, so only the
        // latest round updates state.
        val generation = loadGeneration
        UserApi.fetchDiscoverPage(loadPageIndex, dataManager.filter, object : ApiCallback<DiscoverPageBean>() {
            override fun onError(t: Response<ResponseBody>?, beCall: CallInfo) {
                if (generation != loadGeneration) return
                restoreState(isLoadingEnd = false, isRequesting = false, loadPageIndex) //刷新完成
                refreshing.setValue(false)
                status.setValue(ViewStatus.LOAD_SERVER_ERROR) //显示【请求失败】界面
            }

            override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {
                if (generation != loadGeneration) return
                restoreState(isLoadingEnd = false, isRequesting = false, loadPageIndex) //刷新完成
                refreshing.setValue(false)
                status.setValue(ViewStatus.LOAD_RESPONSE_ERROR) //显示【请求失败（网络错误，可重试）】界面
            }

            override fun onSuccess(tokenNew: DiscoverPageBean, json: String, beCall: CallInfo) {
                if (generation != loadGeneration) return
                // A missing token is stored as an empty string.
                UserConfigPrefs.discoverNextToken = tokenNew.nextToken ?: ""

                refreshing.setValue(false)
                // A page number lower than the one requested means paging restarted, so stale
                // items are cleared. For example, asking for page 3 and getting page 0 clears the
                // list and sets the next index to 1.
                if (tokenNew.page < loadPageIndex) {
                    clearItems()
                }
                loadPageIndex = tokenNew.page + 1

                Logger.log("ApiCallback", "PAGE=====" + tokenNew.page + "  " + tokenNew.totalPages)
                // Counts successful loads since this view model was created and passes the count
                // to FillTaskManager.
                page++
                FillTaskManager.getInstance().onCountReached(page)
                restoreState(isLoadingEnd = false, isRequesting = false, loadPageIndex) //刷新完成

                // For a plain refresh, clearing waits until here, so the old list stays visible
                // during the request.
                if (refresh && !legendMode) {
                    clearItems()
                }
                appendUsers(tokenNew.users)
                refreshing.setValue(false)

                // EMPTY depends on the server's total user count, not on the size of this page or
                // of the local list.
                if (tokenNew.totalUsers <= 0) {
                    status.setValue(ViewStatus.EMPTY) //显示【空白】界面
                } else {
                    status.setValue(ViewStatus.SHOW_CONTENT) //显示【内容】界面
                }
            }

        })


    }

    override fun onLoadMore() {
        Logger.log(className, "onLoadMore: ")
        loadPage()
    }

    override fun onLifecycleCreate() {
        super.onLifecycleCreate()
        Logger.log(className, "onLifecycleCreate: ")

    }

    override fun onRefresh() {
        loadPage(refresh = true, false)
    }
}
