package com.wellavex.dating.mobile.ui.home.settings

import app.net.api.CommonParams
import com.google.gson.Gson
import com.wellavex.dating.mobile.net.api.ApiFetcher
import com.wellavex.dating.mobile.ui.home.settings.model.DeleteAccountResult
import okhttp3.FormBody
import okhttp3.Request

/**
 * Posts the common form fields and the screen's own ([fields]) to [endpoint] on the calling thread; true when the
 * server answers code 0, false when it refuses or the call fails.
 */
fun postSettingsRequest(endpoint: String, fields: FormBody.Builder.() -> Unit = {}): Boolean =
    try {
        val params = CommonParams.createCommonFormBody().apply(fields)
        val request = Request.Builder().url(ApiFetcher.instance.baseUrl() + endpoint).post(params.build()).build()
        val text = ApiFetcher.instance.httpClient().newCall(request).execute().body!!.string()
        Gson().fromJson(text, DeleteAccountResult::class.java).code == 0
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
