/*
 * Sends the feedback fields to the Feedback endpoint on a new background thread, then posts the
 * outcome to result: 0 when postSettingsRequest returns true, 1 otherwise.
 */
package com.wellavex.dating.mobile.ui.home.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** Sends a feedback message: result 0 when the server took it, 1 otherwise. */
class FeedbackViewModel(application: Application) : AndroidViewModel(application) {

    var result = MutableLiveData<Int?>()

    fun submit(subjectType: Int, contact: String, detail: String) {
        Thread {
            val sent = postSettingsRequest("Feedback") {
                add("subject", subjectType.toString()); add("contact", contact); add("detail", detail)
            }
            // postValue is used because this runs off the main thread.
            result.postValue(if (sent) 0 else 1)
        }.start()
    }
}
