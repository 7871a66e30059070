/*
 * Receives parsed data when the code is 0, the response and envelope for other codes, or a
 * throwable when the request or parsing fails.
 */
package app.network.callback

import retrofit2.Call
import retrofit2.Response
import okhttp3.ResponseBody

interface ResultCallback<T> {

    fun onSuccess(data: T, originJson: String, callInfo: CallInfo)

    fun onError(originCall: Response<ResponseBody>?, callInfo: CallInfo)

    fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable)

}
