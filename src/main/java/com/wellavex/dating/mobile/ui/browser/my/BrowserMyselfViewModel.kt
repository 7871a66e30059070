/*
 * Fetches the signed-in user's profile and stores it in UserSession, whose user LiveData this
 * model hands to the view. loadUser sets LOADING and starts the call; the callback then sets
 * status to SHOW_CONTENT, LOAD_SERVER_ERROR or LOAD_RESPONSE_ERROR, and each outcome clears
 * refreshing and calls restoreState.
 */
package com.wellavex.dating.mobile.ui.browser.my

import androidx.lifecycle.MutableLiveData
import app.log.Logger
import app.net.api.UserApi
import app.network.callback.ApiCallback
import app.network.callback.CallInfo
import app.task.UserSession
import com.wellavex.dating.core.enumm.ViewStatus
import com.wellavex.dating.core.viewmodel.OriginLoadingStatusViewModel
import com.wellavex.dating.mobile.entry.UserBean
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class BrowserMyselfViewModel: OriginLoadingStatusViewModel() {
    val userLiveData              = UserSession.getInstance().getUserLive()
    val refreshingLiveData        = MutableLiveData(false)

    init {
        status.value = ViewStatus.LOADING
    }

    /**
     * Only onSuccess passes true as the first restoreState argument, and it saves the user before
     * status turns SHOW_CONTENT.
     */
    private val userCallback: ApiCallback<UserBean> = object : ApiCallback<UserBean>() {
        override fun onSuccess(
            t: UserBean,
            originJson: String,
            callInfo: CallInfo
        ) {
            refreshing.value = false
            restoreState(true, false, loadPageIndex)
            saveUser(t)
            Logger.log("ApiCallback", "onServerSuccess() called with: t = $t, originJson = $originJson")
            status.value = ViewStatus.SHOW_CONTENT
        }

        override fun onError(response: Response<ResponseBody>?, callInfo: CallInfo) {

            restoreState(false, false, loadPageIndex)
            refreshing.value = false

            status.value = ViewStatus.LOAD_SERVER_ERROR
        }

        override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {

            refreshing.value = false
            restoreState(false, false, loadPageIndex)
            status.value = ViewStatus.LOAD_RESPONSE_ERROR
        }
    }


    fun loadUser() {
        // Skips when isRequesting or isLoadingEnd is set.
        if (isRequesting || isLoadingEnd) return

        status.value = ViewStatus.LOADING
        restoreState(false, true, loadPageIndex)
        // The user id comes from the session's current user; with no user there, no request is
        // sent.
        userLiveData.value?.let {
            UserApi.getMyProfile(
                it.userId, userCallback
            )
        }

    }

    /**
     * Hands the bean to the session rather than setting userLiveData here.
     */
    fun saveUser(userBean: UserBean) {
        UserSession.getInstance().updateUser(userBean)
    }
}
