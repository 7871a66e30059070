/*
 * Handles the result of the wink request sent by BrowserUserModel. Only a response whose code is 0
 * counts: it disables likeEnabled and, if the model's eventsEnabled is set, posts the requesting
 * UserBean wrapped in a UserDataHolder.
 */
package com.wellavex.dating.mobile.ui.browser

import org.greenrobot.eventbus.EventBus
import app.http.HttpResponse
import app.log.Logger
import app.network.callback.CallInfo
import app.network.callback.EmptyApiCallback
import app.state.UserDataHolder
import com.wellavex.dating.mobile.entry.UserBean
import retrofit2.Call
import retrofit2.Response

class FavoriteCallback(
    private val bean: UserBean,
    private val model: BrowserUserModel,
) : EmptyApiCallback<String>() {

    override fun onSuccess(t: String, originJson: String, callInfo: CallInfo) {
        Logger.log("ApiCallback", "onServerSuccess() called with: t = $t, originJson = $originJson, callInfo = $callInfo")
        // A success callback with a nonzero code is only logged and changes nothing.
        if (callInfo.code == 0) {
            model.likeEnabled.postValue(false)
            if (model.eventsEnabled) {
                EventBus.getDefault().post(UserDataHolder(bean))
            }
        }
    }

    // Failures are silently ignored.
    override fun onError(response: Response<HttpResponse>?, callInfo: CallInfo) {
    }

    override fun onRequestFailed(call: Call<HttpResponse>?, t: Throwable) {
    }
}
