package app.network.callback

import retrofit2.Call
import retrofit2.Response
import s.l.y.g.t.dn.d0

/**
 * onError means the server answered with a nonzero code; onRequestFailed covers transport, HTTP
 * and parse failures.
 */
interface ResultCallback<T> {

    fun onSuccess(data: T, originJson: String, callInfo: CallInfo)

    fun onError(originCall: Response<d0>?, callInfo: CallInfo)

    fun onRequestFailed(call: Call<d0>?, t: Throwable)

}
