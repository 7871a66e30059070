/*
 * ViewModel behind FillInfoDialog, starting in IDEL. uploadPhoto sets LOADING and then
 * SHOW_CONTENT on success or LOAD_RESPONSE_ERROR on either failure callback, and the dialog
 * observes that status. loadUserInfo fetches the session user's profile and, on success, replaces
 * the user held by UserSession. It does not touch status, so a profile reload never shows the
 * overlay or dismisses anything.
 */
package com.wellavex.dating.mobile.ui.fillinfo.dialog

import com.wellavex.dating.core.enumm.ViewStatus
import com.wellavex.dating.core.viewmodel.OriginLoadingStatusViewModel
import com.wellavex.dating.mobile.entry.UserBean
import app.bean.photos.UserPhotosBean
import app.net.api.UserApi
import app.network.callback.CallInfo
import app.network.callback.EmptyApiCallback
import app.task.UserSession
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class FillInfoDialogViewModel : OriginLoadingStatusViewModel() {

    init {
        status.setValue(ViewStatus.IDEL)
    }

    fun uploadPhoto(uri: String, position: Int) {
        status.setValue(ViewStatus.LOADING)

        // Each override calls super first and then sets status, so the base callback handling runs
        // before the dialog reacts.
        UserApi.uploadPhoto(uri, position, object : EmptyApiCallback<UserPhotosBean>() {
            override fun onError(response: Response<ResponseBody>?, callInfo: CallInfo) {
                super.onError(response, callInfo)
                status.setValue(ViewStatus.LOAD_RESPONSE_ERROR)
            }


            override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {
                super.onRequestFailed(call, t)
                status.setValue(ViewStatus.LOAD_RESPONSE_ERROR)
            }

            override fun onSuccess(t: UserPhotosBean, originJson: String, callInfo: CallInfo) {
                super.onSuccess(t, originJson, callInfo)
                status.setValue(ViewStatus.SHOW_CONTENT)
            }

        })
    }


    fun loadUserInfo() {
        UserApi.getMyProfile(
            UserSession.getInstance().getUserId(),
            UserInfoCallback()
        )
    }

    /**
     * Overrides only onSuccess, so a failed profile load leaves the session user as it was.
     */
    class UserInfoCallback : EmptyApiCallback<UserBean>() {

        override fun onSuccess(t: UserBean, originJson: String, callInfo: CallInfo) {
            super.onSuccess(t, originJson, callInfo)
            UserSession.getInstance().updateUser(t)
        }
    }

}
