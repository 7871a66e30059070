/*
 * Handles the result of a priority-like request from BrowserUserModel. On code 0 it sets
 * priorityLiked, disables likeEnabled, shows a SuccessDialog from the priority-like strings and,
 * if eventsEnabled is set, posts the bean in a UserInfoHolder.
 */
package com.wellavex.dating.mobile.ui.browser

import org.greenrobot.eventbus.EventBus
import app.http.HttpResponse
import app.log.Logger
import app.network.callback.CallInfo
import app.network.callback.EmptyApiCallback
import app.res.ResourceUtils
import app.state.ShowPriorityLikeEvent
import app.state.UserInfoHolder
import app.task3.SuccessDialog
import app.user.extensions.AppContext
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import retrofit2.Call
import retrofit2.Response

/**
 * Unlike LikeCallback, one server error reaches other screens: code 5 posts
 * ShowPriorityLikeEvent. All other errors are dropped.
 */
class PriorityLikeCallback(
    private val bean: UserBean,
    private val model: BrowserUserModel,
) : EmptyApiCallback<String>() {

    // Only error code 5 is reported, as an app-wide event.
    override fun onError(response: Response<HttpResponse>?, callInfo: CallInfo) {
        // This post is not gated by eventsEnabled and carries no bean, so it goes out even when
        // the model keeps its other events local.
        if (callInfo.code == 5) {
            EventBus.getDefault().post(ShowPriorityLikeEvent())
        }
    }

    override fun onSuccess(t: String, originJson: String, callInfo: CallInfo) {
        Logger.log("ApiCallback", "onServerSuccess() called with: t = $t, originJson = $originJson, callInfo = $callInfo")
        // Nonzero codes arriving in onSuccess are logged and otherwise ignored; only onError
        // checks for code 5.
        if (callInfo.code == 0) {
            model.priorityLiked.value = true
            model.likeEnabled.postValue(false)

            val title = ResourceUtils.getString(R.string.priority_like_sent)
            val content = ResourceUtils.getString(R.string.priority_like_first_show)
            val msgSentDialog = SuccessDialog(title, content, AppContext.getApplication())
            msgSentDialog.show()

            if (model.eventsEnabled) {
                EventBus.getDefault().post(UserInfoHolder(bean))
            }
        }
    }

    /**
     * Transport failures leave the model's status and flags as they were.
     */
    override fun onRequestFailed(call: Call<HttpResponse>?, t: Throwable) {
    }
}
