package com.wellavex.dating.mobile.ui.home.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.api.CommonParams
import com.google.gson.Gson
import com.wellavex.dating.mobile.net.api.ApiFetcher
import com.wellavex.dating.mobile.ui.home.settings.model.DeleteAccountResult
import okhttp3.Request

/** Sends a feedback message: result 0 when the server took it, 1 otherwise. */
class FeedbackViewModel(application: Application) : AndroidViewModel(application) {

    var result = MutableLiveData<Int?>()

    fun submit(subjectType: Int, contact: String, detail: String) {
        Thread {
            try {
                val params = CommonParams.createCommonFormBody()
                params.add("subject", subjectType.toString())
                params.add("contact", contact)
                params.add("detail", detail)
                val request = Request.Builder()
                    .url(ApiFetcher.instance.baseUrl() + "Feedback")
                    .post(params.build()).build()
                val text = ApiFetcher.instance.httpClient().newCall(request).execute().body!!.string()
                val answer = Gson().fromJson(text, DeleteAccountResult::class.java)
                result.postValue(if (answer.code == 0) 0 else 1)
            } catch (e: Exception) {
                e.printStackTrace()
                result.postValue(1)
            }
        }.start()
    }
}
