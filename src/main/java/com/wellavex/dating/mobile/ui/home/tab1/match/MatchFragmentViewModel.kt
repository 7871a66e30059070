/*
 * Backs the match list. It pages recommended users from the server into one mutable list, exposes
 * that list through LiveData, and sends like, priority like, dislike, wink and boost requests.
 * Paging runs through loadMatches, which is driven by onLoadMore from the list scroll helper and
 * by onRefresh from the swipe layout. The paging state (page indexes and the requesting and end
 * flags) comes from the base view model and is reset through restoreState. A generation counter
 * ties each recommendations response to the round that sent it. Like results can select a user
 * through selectedUser, and boost results update the ShowCooldown repository.
 */
package com.wellavex.dating.mobile.ui.home.tab1.match

import android.os.SystemClock
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellavex.dating.core.viewmodel.OriginLoadingStatusViewModel
import com.wellavex.dating.mobile.entry.UserBean
import retrofit2.Call
import retrofit2.Response
import app.match.adapter.MatchItem
import app.net.api.UserApi
import androidx.lifecycle.MutableLiveData
import app.network.callback.ApiCallback
import app.network.callback.CallInfo
import app.network.callback.EmptyApiCallback
import okhttp3.ResponseBody
import app.state.ShowBoostBillingEvent
import app.log.Logger
import app.match.model.MatchPageBean
import app.prefs2.SpUserPrefs
import app.prefs2.UserConfigPrefs
import org.greenrobot.eventbus.EventBus
import app.list.ListScrollHelper
import app.task.ShowCooldown
import app.task.UserSession

class MatchFragmentViewModel : OriginLoadingStatusViewModel(), SwipeRefreshLayout.OnRefreshListener,
    ListScrollHelper.ListScrollListener {
    /**
     * Single backing list; each update in this class sets matchesLive to this same instance, so
     * observers see the whole accumulated list.
     */
    private val matchList: MutableList<MatchItem> = mutableListOf()
    var matchesLive = MutableLiveData<List<MatchItem>>(matchList)
    /**
     * Carries only the batch just appended by appendUsers, though it starts out holding the full
     * list.
     */
    val matchesUpdates = MutableLiveData<List<MatchItem>>(matchList)
    val currentUser: MutableLiveData<UserBean> = UserSession.getInstance().getUserLive()

    val showPrompt = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val refreshing2 = MutableLiveData(false)

    val repository = ShowCooldown.getInstance()

    /**
     * Backed by the cooldown repository, which checkBoost writes to after a successful boost.
     */
    val premium: MutableLiveData<Boolean> = repository.getNeedShowLive()

    val selectedUser = MutableLiveData<UserBean?>()

    // Bumped on every restart from the first page; responses from an older round are dropped.
    private var loadGeneration = 0

    /**
     * Loads the cooldown repository once per view model instance.
     */
    init {
        repository.load()
        Logger.log(className, "init----")
    }

    /**
     * Null input is ignored, and items are appended without any duplicate check.
     */
    fun addMatches(matchList: Collection<MatchItem>?) {
        if (matchList != null) {
            this.matchList.addAll(matchList)
            this.matchesLive.setValue(this.matchList)
        }
    }

    fun clearMatches() {
        matchList.clear()
        matchesLive.setValue(matchList)
    }

    /**
     * Wraps each user in a MatchItem, appends the batch, then publishes both the full list and the
     * new batch; a null collection changes nothing. For example, 10 items plus a 5-user page give
     * matchesLive 15 items and matchesUpdates 5.
     */
    fun appendUsers(users: Collection<UserBean>?) {
        val items = users?.map { MatchItem(it) }

        if (items != null) {
            matchList.addAll(items)
            matchesLive.setValue(matchList)
            matchesUpdates.setValue(items)
        }
    }

    /**
     * Uses postValue, which may be called from any thread, so network callbacks can select a user.
     */
    fun selectUser(user: UserBean) {
        selectedUser.postValue(user)
    }

    fun checkBoost() {
        UserApi.boost(UserSession.getInstance().getUserId(), object : EmptyApiCallback<String>() {
            override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {}

            override fun onError(response: Response<ResponseBody>?, callInfo: CallInfo) {
                // Code 5 means the boost limit is reached, and the billing screen is requested
                // through an EventBus event; other error codes are ignored.
                if (callInfo.code == 5) {
                    Logger.log(className, "CODE_BOOST_OUT_LIMIT")
                    EventBus.getDefault().post(ShowBoostBillingEvent())
                }
            }

            override fun onSuccess(t: String, originJson: String, callInfo: CallInfo) {
                Logger.log(
                    className,
                    "onServerSuccess() called with: t = $t, originJson = $originJson, callInfo = $callInfo"
                )
                if (callInfo.code == 0) {
                    // Stores the boot-relative elapsedRealtime clock, not wall time, so the saved
                    // value is only comparable with other elapsedRealtime readings from the same
                    // boot.
                    repository.saveNextShowTime(SystemClock.elapsedRealtime())
                    repository.saveNeedShow(true)

                    // The boost tip is shown only once
                    if (!UserConfigPrefs.isShowedBoostTips) {
                        UserConfigPrefs.isShowedBoostTips = true
                        showPrompt.postValue(true)
                    }
                }
            }
        })
    }

    // back restarts paging from the first page; with isRefresh the list is cleared at once,
    // otherwise it is cleared when the first page arrives
    fun loadMatches(back: Boolean = false, isRefresh: Boolean = false) {
        // A restart bumps the generation first, so callbacks from any request already in flight
        // are dropped; paging is then reset to firstPageIndex.
        if (back) {
            loadGeneration++
            restoreState(false, false, firstPageIndex)
            if (isRefresh) {
                clearMatches()
            }
        }

        // A request is sent only when none is marked in progress and the last page has not been
        // reached; otherwise the call does nothing beyond the reset above.
        if (!isRequesting && !isLoadingEnd) {
            restoreState(false, true, loadPageIndex)
            // Captured per request. For example, a page request sent at generation 0 whose
            // response arrives after a refresh has bumped loadGeneration to 1 returns early and
            // leaves paging and the list untouched.
            val generation = loadGeneration
            UserApi.getRecommendations(object : ApiCallback<MatchPageBean>() {
                override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {
                    if (generation != loadGeneration) return
                    // On failure the page index is not advanced, so the next onLoadMore asks for
                    // the same page.
                    restoreState(false, false, loadPageIndex)
                    refreshing.setValue(false)
                }

                override fun onError(response: Response<ResponseBody>?, callInfo: CallInfo) {
                    if (generation != loadGeneration) return
                    restoreState(false, false, loadPageIndex)
                    refreshing.setValue(false)
                }

                override fun onSuccess(t: MatchPageBean, originJson: String, callInfo: CallInfo) {
                    if (generation != loadGeneration) return
                    refreshing.setValue(false)

                    // The page index advances only on success. The server's next page and token
                    // are saved to preferences: page 3 saves matchNextPage 4, and a null token is
                    // saved as an empty string.
                    loadPageIndex++
                    Logger.log("Catch", "onServerSuccess() called with: t = $t")

                    SpUserPrefs.matchNextPage = t.page + 1
                    SpUserPrefs.matchNextToken = t.nextToken ?: ""

                    restoreState(false, false, loadPageIndex)

                    // back and isRefresh are the values from the call that sent this request. A
                    // plain back load clears the old items only at this point, so they stay
                    // visible until the first page replaces them.
                    if (back && !isRefresh) {
                        clearMatches()
                    }

                    appendUsers(t.users)
                }
            })
        }
    }

    fun dislike(item: UserBean) {
        // The dislike result is only logged.
        UserApi.dislike(listOf(item.userId), ApiLogCallback())
    }

    fun like(user: UserBean) {
        UserApi.like(listOf(user.userId), object : EmptyApiCallback<String>() {
            override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {}

            override fun onError(response: Response<ResponseBody>?, callInfo: CallInfo) {}

            override fun onSuccess(t: String, originJson: String, callInfo: CallInfo) {
                Logger.log(
                    "ApiCallback",
                    "onServerSuccess() called with: t = $t, originJson = $originJson, callInfo = $callInfo"
                )
                if (callInfo.code == 0) {
                    // After the like, the user is selected only if they had already liked the
                    // current user.
                    if (user.isLikedMe) selectUser(user)
                }
            }
        })
    }

    fun priorityLike(item: UserBean) {
        // The same user is passed both as the user to post and as the liked user to check.
        val callback: EmptyApiCallback<String> = PriorityLikeCallback(item, this, item)

        UserApi.priorityLike(listOf(item.userId), callback)
    }

    fun wink(item: UserBean) {
        // Wink results are only logged.
        UserApi.wink(listOf(item.userId), LogOnlyCallback())
    }

    override fun onLoadMore() {
        Logger.log(className, "onLoadMore: ")
        // Continues from the current page, and does nothing while a request is running or after
        // paging has ended.
        loadMatches()
    }

    override fun onRefresh() {
        // Restarts from the first page and clears the list at once.
        loadMatches(true, true)
    }

}
