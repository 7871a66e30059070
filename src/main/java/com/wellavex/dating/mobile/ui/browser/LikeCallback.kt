/*
 * Handles the result of a like request from BrowserUserModel. On code 0 it marks the model liked,
 * disables likeEnabled, shows a SuccessDialog built from string resources with the application
 * context, and, when eventsEnabled is set, posts the bean in a UserHolder; other codes are only
 * logged.
 */
package com.wellavex.dating.mobile.ui.browser

import org.greenrobot.eventbus.EventBus
import app.http.HttpResponse
import app.log.Logger
import app.network.callback.CallInfo
import app.network.callback.EmptyApiCallback
import app.res.ResourceUtils
import app.state.UserHolder
import app.task3.SuccessDialog
import app.user.extensions.AppContext
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import retrofit2.Call
import retrofit2.Response

class LikeCallback(
    private val bean: UserBean,
    private val model: BrowserUserModel,
) : EmptyApiCallback<String>() {

    override fun onSuccess(t: String, originJson: String, callInfo: CallInfo) {
        Logger.log("ApiCallback", "onServerSuccess() called with: t = $t, originJson = $originJson, callInfo = $callInfo")
        if (callInfo.code == 0) {
            // liked is set with setValue, so this must run on the main thread, while likeEnabled
            // is posted and may update later.
            model.liked.value = true
            model.likeEnabled.postValue(false)

            val title = ResourceUtils.getString(R.string.deliver_success)
            val content = ResourceUtils.getString(R.string.browser_tips_liked)
            val msgSentDialog = SuccessDialog(title, content, AppContext.getApplication())
            msgSentDialog.show()

            if (model.eventsEnabled) {
                EventBus.getDefault().post(UserHolder(bean))
            }
        }
    }

    // Failures are silently ignored.
    override fun onError(response: Response<HttpResponse>?, callInfo: CallInfo) {
    }

    override fun onRequestFailed(call: Call<HttpResponse>?, t: Throwable) {
    }
}
