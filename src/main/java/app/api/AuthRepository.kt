/*
 * Sends the sign-in, sign-up and email-check calls through the Retrofit service that ApiFetcher
 * creates, and wraps each caller's callback in a DelegatingCallback. Both registration calls turn
 * the RegisterBean into text parts plus an optional photo file part.
 */
package app.api

import app.model2.CheckEmailBean
import app.model2.LoginBean
import app.net.api.ApiService
import app.network.callback.ApiCallback
import app.network.callback.DelegatingCallback
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.wellavex.dating.mobile.entry.RegisterBean
import com.wellavex.dating.mobile.net.api.ApiFetcher
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sign in and sign up against the backend. Answers go through [DelegatingCallback] like UserApi's,
 * so the account codes are handled after the caller's callback.
 */
object AuthRepository {

    val instance: AuthRepository
        get() = this

    /**
     * This is a getter, so each call asks ApiFetcher.createService again instead of keeping one
     * service in this object.
     */
    private val service: ApiService
        get() = ApiFetcher.getInstance().createService(ApiService::class.java)

    fun login(email: String, password: String, callback: ApiCallback<in LoginBean>) {
        service.login(email, password).enqueue(object : DelegatingCallback<LoginBean>(callback) {})
    }

    /**
     * @param platformId 1 Facebook, 2 Google
     */
    fun platformLogin(platformId: Int, token: String, callback: ApiCallback<in LoginBean>) {
        service.platformLogin(platformId, token).enqueue(object : DelegatingCallback<LoginBean>(callback) {})
    }

    fun register(bean: RegisterBean, callback: ApiCallback<in LoginBean>) {
        service.register(fields(bean), photo(bean)).enqueue(object : DelegatingCallback<LoginBean>(callback) {})
    }

    fun registerPlatform(bean: RegisterBean, callback: ApiCallback<in LoginBean>) {
        service.registerPlatform(fields(bean), photo(bean)).enqueue(object : DelegatingCallback<LoginBean>(callback) {})
    }

    fun checkEmail(email: String, callback: ApiCallback<in CheckEmailBean>) {
        service.checkEmail(email).enqueue(object : DelegatingCallback<CheckEmailBean>(callback) {})
    }

    /**
     * The bean's JSON names and values as text parts; the photo path goes as a file part instead.
     */
    private fun fields(bean: RegisterBean): Map<String, RequestBody> {
        val json = Gson().toJsonTree(bean) as JsonObject
        json.remove("photo")
        // Gson's default toJsonTree leaves out null fields. asString works only on plain values,
        // so an object field left in the bean would throw here.
        return json.entrySet().associate { it.key to it.value.asString.toRequestBody() }
    }

    private fun photo(bean: RegisterBean): MultipartBody.Part? {
        val file = File(bean.photo)
        // Returns null, meaning no photo part, when the path is empty or isn't an existing regular
        // file.
        if (bean.photo.isEmpty() || !file.isFile) return null
        // The part is named photo, the same key fields() removed from the text parts. It carries
        // the file's own name and a wildcard image type.
        return MultipartBody.Part.createFormData("photo", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
    }
}
