/*
 * Supplies empty bodies for the three result methods, so subclasses override only what they need
 * and keep ApiCallback's parsing.
 */
package app.network.callback

import retrofit2.Call
import retrofit2.Response
import okhttp3.ResponseBody

open class EmptyApiCallback<T> : ApiCallback<T>() {
    override fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo) {}

    override fun onSuccess(data: T, originJson: String, callInfo: CallInfo) {}

    override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {}
}
