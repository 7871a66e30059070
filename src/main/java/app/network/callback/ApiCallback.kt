/*
 * Parses Retrofit's raw ResponseBody as an envelope with code, msg, account_status and data, and
 * routes the result to the ResultCallback methods. A successful HTTP response with code 0 saves
 * the tokens, then Gson deserializes data into the type bound to T, found by reflection, and
 * onSuccess runs. Any other code goes to onError. HTTP failures, a missing body and every
 * exception go to onRequestFailed. Transport errors reach onFailure, which forwards them the same
 * way.
 */
package app.network.callback

import app.log.Logger
import app.task.UserSession
import com.wellavex.dating.network.base.ExceptionHandle
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class ApiCallback<T> : Callback<ResponseBody>, ResultCallback<T> {

    /**
     * Returns the type argument bound to T, looking through the wrapped callback of a [DelegatingCallback].
     */
    fun resolveDataType(cls: Class<*>?): Type? {
        cls?.let {
            if (cls.name == DelegatingCallback::class.java.name) {
                val callbackField = cls.getDeclaredField("callback")
                callbackField.isAccessible = true
                return resolveDataType(callbackField.get(this).javaClass)
            } else {
                val type = it.genericSuperclass
                if (type is ParameterizedType) {
                    val tag = type.actualTypeArguments[0]
                    // Only a type variable named exactly T is treated as unbound.
                    return if (tag.toString() == "T") resolveDataType(it.superclass) else tag
                }
            }
        }
        return null
    }

    private fun dispatchData(jsonData: String, originResponseBody: String, callInfo: CallInfo) {
        // An empty object skips Gson and passes the raw string "{}" through an unchecked cast
        // instead of a parsed object.
        if (jsonData.equals("{}", true)) {
            onSuccess(jsonData as T, originResponseBody, callInfo)
        } else {
            onSuccess(Gson().fromJson(jsonData, resolveDataType(this::class.java)), originResponseBody, callInfo)
        }
    }

    final override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
        onRequestFailed(call, t)
        Logger.d(TAG, "onFailure() called with: call = $call, t = $t")
    }

    final override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
        try {
            if (response?.isSuccessful == true) {

                if (response.body() != null) {
                    // string() consumes the body and can be read only once, so the text is kept
                    // and passed on as originJson; an empty string makes JSONObject throw, which
                    // is caught below.
                    val originJson = response.body()?.string() ?: ""
                    val json = JSONObject(originJson)
                    // A missing code defaults to 404, so the envelope is never taken as a success
                    // by accident.
                    val code = json.optInt(KEY_CODE, 404)
                    val accountStatus = json.optInt(KEY_ACCOUNT_STATUS, 0)
                    val msg = json.optString(KEY_MSG, "")
                    val callInfo = CallInfo(code, msg, accountStatus)
                    if (code == 0) {
                        // optString yields an empty string when data lacks the key and null is
                        // passed when data is absent or not an object.
                        UserSession.getInstance().saveToken(json.optJSONObject(KEY_DATA)?.optString(KEY_TOKEN))
                        UserSession.getInstance().saveXToken(json.optJSONObject(KEY_DATA)?.optString(KEY_X_TOKEN))
                        // getString throws when data is missing, which ends in onRequestFailed
                        // through the catch.
                        val dataJson = json.getString(KEY_DATA)
                        dispatchData(dataJson, originJson, callInfo)
                    } else {
                        onError(response, callInfo)
                    }
                } else {
                    onRequestFailed(call, ExceptionHandle.ServerException(response.code(), response.message()))
                }
            } else {
                onRequestFailed(call, Exception("Server Empty ${response?.message()}"))
            }
        } catch (e: Exception) {
            onRequestFailed(call, e)
            Logger.d(TAG, "onResponse parse error: $e")
        }
    }

    companion object {
        const val TAG = "ApiCallback"
        private const val KEY_DATA = "data"
        private const val KEY_CODE = "code"
        private const val KEY_ACCOUNT_STATUS = "account_status"
        private const val KEY_MSG = "msg"

        private const val KEY_TOKEN = "token"
        private const val KEY_X_TOKEN = "x_token"
        private const val KEY_EXT = "ext"
    }

}
