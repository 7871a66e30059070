package com.wellavex.dating.mobile.ui.home.settings

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The delete-account screen: a countdown the user has to wait out, then the delete request.
 * deleted turns true once the server has deleted the account.
 */
class DeleteAccountViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val COUNTDOWN_SECONDS = 5
    }

    var countdown = MutableLiveData<Int?>()
    var loading = MutableLiveData<Boolean?>(false)
    var deleted = MutableLiveData<Boolean?>(false)
    private var timer: CountDownTimer? = null

    /** Starts the countdown once; it ticks each second down to 0. */
    fun load() {
        if (timer != null) return
        countdown.value = COUNTDOWN_SECONDS
        timer = object : CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                countdown.value = ((millisUntilFinished + 999) / 1000).toInt()
            }

            override fun onFinish() {
                countdown.value = 0
            }
        }.start()
    }

    /** Sends the delete request. */
    fun logout() {
        loading.value = true
        Thread {
            deleted.postValue(postSettingsRequest("DeleteAccount"))
            loading.postValue(false)
        }.start()
    }

    override fun onCleared() {
        timer?.cancel()
    }
}
