/*
 * Sends a member report on a background thread and publishes the outcome through result.
 * submitReport stores the form values in fields and starts a thread running reportTask, which
 * reads them, posts the form and sets result.
 */
package app.feedback

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.wellavex.dating.mobile.net.api.ApiFetcher
import app.net.api.CommonParams
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import okhttp3.Request

class ReportViewModel(application: Application) : AndroidViewModel(application) {

    var result: MutableLiveData<Int> = MutableLiveData()
    private var submitting = false
    private var reason: String = ""
    private var targetUid: String = ""
    private var details: String = ""

    // Posts the report form; publishes 0 on success and 1 on any failure.
    private val reportTask = Runnable {
        val params = CommonParams.createCommonFormBody()
        params.add("reason", reason)
        params.add("target_uid", targetUid)
        params.add("details", details)

        val request = Request.Builder()
                .url(ApiFetcher.instance.baseUrl() + "ReportMember")
                .post(params.build()).build()
        val call = ApiFetcher.instance.httpClient().newCall(request)
        try {
            val response = call.execute()
            val responseBody = response.body
            // execute blocks this worker thread. A null body throws into the catch and posts 1.
            val string = responseBody!!.string()
            Log.e("FeedbackViewModel", "$string")
            // Success needs a non-empty body that contains the text success. For example, an empty
            // body posts 1.
            if (TextUtils.isEmpty(string) || !string.contains("success")) {
                result.postValue(1)
            } else {
                result.postValue(0)
            }
        } catch (ex: Exception) {
            result.postValue(1)
        }
        // The flag is cleared only after the result is posted, so a submitReport made during the
        // request returns without sending.
        submitting = false
    }


    fun submitReport(reason: String, target_uid: String, details: String) {
        if (submitting) {
            return
        }
        this.reason = reason
        this.targetUid = target_uid
        this.details = details
        submitting = true
        Thread(reportTask).start()
    }
}
