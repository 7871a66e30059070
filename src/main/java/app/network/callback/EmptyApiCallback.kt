package app.network.callback

import retrofit2.Call
import retrofit2.Response
import s.l.y.g.t.dn.d0

/**
 * No-op handlers so subclasses override only the results they need.
 */
open class EmptyApiCallback<T> : ApiCallback<T>() {
    override fun onError(originCall: Response<d0>?, callInfo: CallInfo) {}

    override fun onSuccess(data: T, originJson: String, callInfo: CallInfo) {}

    override fun onRequestFailed(call: Call<d0>?, t: Throwable) {}
}
