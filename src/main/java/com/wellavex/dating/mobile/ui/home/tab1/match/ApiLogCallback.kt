/*
 * Serves as a fire-and-forget API callback: a success is logged with its raw JSON and call info
 * under the ApiCallback tag, whatever the result code.
 */
package com.wellavex.dating.mobile.ui.home.tab1.match

import retrofit2.Call
import retrofit2.Response
import app.network.callback.CallInfo
import app.network.callback.EmptyApiCallback
import okhttp3.ResponseBody
import app.log.Logger

internal class ApiLogCallback : EmptyApiCallback<String>() {
    override fun onSuccess(t: String, originJson: String, callInfo: CallInfo) {
        Logger.log(
            "ApiCallback",
            "onServerSuccess() called with: t = $t, originJson = $originJson, callInfo = $callInfo"
        )
    }

    /**
     * Failures and error responses are dropped silently.
     */
    override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {}

    override fun onError(response: Response<ResponseBody>?, callInfo: CallInfo) {}
}
