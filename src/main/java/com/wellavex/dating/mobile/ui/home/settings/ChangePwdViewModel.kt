package com.wellavex.dating.mobile.ui.home.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.api.CommonParams
import com.google.gson.Gson
import com.wellavex.dating.mobile.net.api.ApiFetcher
import com.wellavex.dating.mobile.ui.home.settings.model.DeleteAccountResult
import okhttp3.Request

/** Changes the password on the server: result 0 when done, 1 when refused (wrong old password). */
class ChangePwdViewModel(application: Application) : AndroidViewModel(application) {

    var result = MutableLiveData<Int?>()

    fun changePwd(oldPwd: String, newPwd: String) {
        Thread {
            try {
                val params = CommonParams.createCommonFormBody()
                params.add("old_pwd", oldPwd)
                params.add("new_pwd", newPwd)
                val request = Request.Builder()
                    .url(ApiFetcher.instance.baseUrl() + "ChangePwd")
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
