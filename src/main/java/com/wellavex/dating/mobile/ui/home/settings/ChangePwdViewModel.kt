package com.wellavex.dating.mobile.ui.home.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** Changes the password on the server: result 0 when done, 1 when refused (wrong old password). */
class ChangePwdViewModel(application: Application) : AndroidViewModel(application) {

    var result = MutableLiveData<Int?>()

    fun changePwd(oldPwd: String, newPwd: String) {
        Thread {
            val changed = postSettingsRequest("ChangePwd") { add("old_pwd", oldPwd); add("new_pwd", newPwd) }
            result.postValue(if (changed) 0 else 1)
        }.start()
    }
}
