/*
 * Holds one browsed profile in LiveData with flags for whether it is liked, favorited or
 * priority-liked and whether liking stays enabled. A user must be set through updateUser first;
 * refresh reloads it by id, and loadCallback writes the server flags and view status back. like,
 * priorityLike and wink pass the current user to per-action callbacks that update the same
 * LiveData.
 */
package com.wellavex.dating.mobile.ui.browser

import app.http.HttpResponse
import androidx.lifecycle.MutableLiveData
import app.log.Logger
import app.net.api.UserApi
import app.network.callback.ApiCallback
import app.network.callback.CallInfo
import app.network.callback.EmptyApiCallback
import com.wellavex.dating.core.enumm.ViewStatus
import com.wellavex.dating.core.viewmodel.OriginLoadingStatusViewModel
import com.wellavex.dating.mobile.entry.UserBean
import retrofit2.Call
import retrofit2.Response

class BrowserUserModel : OriginLoadingStatusViewModel() {

    val user = MutableLiveData<UserBean>()

    /**
     * liked, favorited and priorityLiked start true and keep that until loadCallback copies the
     * server values.
     */
    val liked = MutableLiveData(true)

    val favorited = MutableLiveData(true)

    val priorityLiked = MutableLiveData(true)

    val likeEnabled = MutableLiveData(true)

    init {
        status.value = ViewStatus.LOADING
    }

    /**
     * Read by the three action callbacks; while false they update this model but post no EventBus
     * events.
     */
    var eventsEnabled = false

    private val loadCallback = object : ApiCallback<UserBean>() {
        override fun onError(response: Response<HttpResponse>?, callInfo: CallInfo) {
            restoreState(false, false, loadPageIndex)
            refreshing.value = false
            status.value = ViewStatus.LOAD_SERVER_ERROR
        }

        override fun onRequestFailed(call: Call<HttpResponse>?, t: Throwable) {
            refreshing.value = false
            restoreState(false, false, loadPageIndex)
            status.value = ViewStatus.LOAD_RESPONSE_ERROR
        }

        override fun onSuccess(bean: UserBean, originJson: String, callInfo: CallInfo) {
            refreshing.value = false
            restoreState(true, false, loadPageIndex)
            updateUser(bean)
            liked.value = bean.isLiked
            favorited.value = bean.isFavorited
            priorityLiked.value = bean.isPriorityLiked
            // Example: isLiked false, isFavorited true, isPriorityLiked false gives hasLike true,
            // so likeEnabled becomes false.
            val hasLike: Boolean = bean.isLiked || bean.isFavorited || bean.isPriorityLiked
            // postValue queues the change for the main thread, so likeEnabled can update after the
            // flags set directly above.
            likeEnabled.postValue(!hasLike)
            Logger.log("ApiCallback", "onServerSuccess() called with: t = $bean, originJson = $originJson")
            status.value = ViewStatus.SHOW_CONTENT
        }
    }

    val userValue: UserBean?
        get() = user.value

    /**
     * Every response returns status to SHOW_CONTENT; onLoaded runs only on success.
     */
    fun requestPhoto(onLoaded: (() -> Unit)) {
        status.value = ViewStatus.LOADING
        user.value?.let {
            UserApi.requestPhoto(it.userId, object : EmptyApiCallback<String>() {
                override fun onError(response: Response<HttpResponse>?, callInfo: CallInfo) {
                    super.onError(response, callInfo)
                    status.value = ViewStatus.SHOW_CONTENT
                }

                override fun onRequestFailed(call: Call<HttpResponse>?, t: Throwable) {
                    super.onRequestFailed(call, t)
                    status.value = ViewStatus.SHOW_CONTENT
                }

                override fun onSuccess(s: String, originJson: String, callInfo: CallInfo) {
                    super.onSuccess(s, originJson, callInfo)
                    status.value = ViewStatus.SHOW_CONTENT
                    onLoaded()
                }
            })
        }
    }

    fun viewProfile() {
        user.value?.let {
            UserApi.viewProfile(listOf(it.userId), PlainCallback())
        }
    }

    fun refresh() {
        // Returns early while the inherited isRequesting or isLoadingEnd flag is set.
        if (isRequesting || isLoadingEnd) return
        status.value = ViewStatus.LOADING
        restoreState(false, true, loadPageIndex)
        val re = user.value
        // Only the userId of the current user is sent, so a user must already be set.
        if (re != null) {
            UserApi.fetchUserById(re.userId, loadCallback)
        }
    }

    /**
     * like, priorityLike and wink send a one-element id list and hand the callback the UserBean
     * current at call time, so its events carry that bean even if user changes later.
     */
    fun like() {
        user.value?.let {
            UserApi.like(listOf(it.userId),
                LikeCallback(it, this@BrowserUserModel))
        }
    }

    fun priorityLike() {
        user.value?.let {
            UserApi.priorityLike(listOf(it.userId),
                PriorityLikeCallback(it, this@BrowserUserModel))
        }
    }

    fun wink() {
        user.value?.let {
            UserApi.wink(listOf(it.userId),
                FavoriteCallback(it, this@BrowserUserModel))
        }
    }

    fun updateUser(userBean: UserBean, skipCheckLike: Boolean = false) {

        Logger.log("BrowserUserModel", userBean.isLiked)
        user.value = userBean
    }
}
