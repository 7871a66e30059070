/*
 * Wraps an optional ResultCallback so callers need not subclass ApiCallback, whose type lookup
 * reads this class's callback field to find T. Errors run handleClear and then handleCode,
 * successes run only handleCode and request failures are only forwarded.
 */
package app.network.callback

import retrofit2.Call
import retrofit2.Response
import okhttp3.ResponseBody

/**
 * Forwards results to [callback] and then handles the returned account codes.
 */
open class DelegatingCallback<T>(val callback: ResultCallback<in T>?) : EmptyApiCallback<T>() {

    override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {
        callback?.onError(originCall, callInfo)
        // The response code and the account status are separate fields, so logout and a status
        // reaction can both happen for one error.
        AccountCodeHandler.handleClear(callInfo.code)
        AccountCodeHandler.handleCode(callInfo.accountStatus)
    }

    override fun onSuccess(data: T, originJson: String, callInfo: CallInfo) {
        callback?.onSuccess(data, originJson, callInfo)
        AccountCodeHandler.handleCode(callInfo.accountStatus)
    }

    override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {
        callback?.onRequestFailed(call, t)
    }

}
