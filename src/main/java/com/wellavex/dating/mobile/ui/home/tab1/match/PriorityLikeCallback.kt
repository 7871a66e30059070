/*
 * Handles the response to a priority like. An out-of-limit error posts a ShowPriorityLikeEvent. A
 * success with code 0 shows a confirmation dialog, posts the user on the EventBus, and may select
 * them in the match view model. Request failures are ignored.
 */
package com.wellavex.dating.mobile.ui.home.tab1.match

import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import retrofit2.Call
import retrofit2.Response
import app.network.callback.CallInfo
import app.network.callback.EmptyApiCallback
import app.user.extensions.AppContext
import app.task3.SuccessDialog
import okhttp3.ResponseBody
import app.state.ShowPriorityLikeEvent
import app.state.UserInfoHolder
import app.log.Logger
import org.greenrobot.eventbus.EventBus
import app.res.ResourceUtils

internal class PriorityLikeCallback(
    private val user: UserBean,
    private val model: MatchFragmentViewModel,
    private val likedUser: UserBean
) :
    EmptyApiCallback<String>() {
    override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {
    }

    /**
     * Error codes other than 5 are ignored.
     */
    override fun onError(response: Response<ResponseBody>?, callInfo: CallInfo) {
        // 5: out of limit
        if (callInfo.code == 5) {
            EventBus.getDefault().post(ShowPriorityLikeEvent())
        }
    }

    override fun onSuccess(t: String, originJson: String, callInfo: CallInfo) {
        Logger.log(
            "ApiCallback",
            "onServerSuccess() called with: t = $t, originJson = $originJson, callInfo = $callInfo"
        )

        // Successes with any other code are only logged.
        if (callInfo.code == 0) {
            SuccessDialog(
                ResourceUtils.getString(R.string.priority_like_sent),
                ResourceUtils.getString(R.string.priority_like_first_show),
                AppContext.get()
            ).show()

            EventBus.getDefault().post(UserInfoHolder(user))
            // The liked user is selected only if they had already liked or priority-liked the
            // current user.
            if (likedUser.isLikedMe || likedUser.isPriorityLikedMe) {
                model.selectUser(likedUser)
            }
        }
    }
}
