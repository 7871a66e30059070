package com.wellavex.dating.mobile.ui.home.tab1.match

import retrofit2.Call
import retrofit2.Response
import app.network.callback.CallInfo
import app.network.callback.EmptyApiCallback
import okhttp3.ResponseBody
import app.log.Logger

/**
 * Used by wink. Errors and failures are ignored, and a success is only logged, whatever
 * callInfo.code holds.
 */
internal class LogOnlyCallback : EmptyApiCallback<String>() {
    override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {}

    override fun onError(response: Response<ResponseBody>?, callInfo: CallInfo) {}

    override fun onSuccess(t: String, originJson: String, callInfo: CallInfo) {
        Logger.log(
            "ApiCallback",
            "onServerSuccess() called with: t = $t, originJson = $originJson, callInfo = $callInfo"
        )

        if (callInfo.code == 0) {
        }
    }
}
