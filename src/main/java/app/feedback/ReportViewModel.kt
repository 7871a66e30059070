package app.feedback

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.wellavex.dating.mobile.net.api.ApiFetcher
import app.net.api.CommonParams
import s.l.y.g.t.c4.b
import s.l.y.g.t.c4.w
import s.l.y.g.t.dn.a0

class ReportViewModel(application: Application) : b(application) {

    var result: w<Int> = w()
    private var submitting = false
    private var reason: String = ""
    private var targetUid: String = ""
    private var details: String = ""

    // Posts the report form; publishes 0 on success and 1 on any failure.
    private val reportTask = Runnable {
        val params = CommonParams.formBuilder()
        params.a("reason", reason)
        params.a("target_uid", targetUid)
        params.a("details", details)

        val request = a0.a()
                .B(ApiFetcher.instance.baseUrl() + "ReportMember")
                .r(params.c()).b()
        val call2 = ApiFetcher.instance.httpClient().b(request)
        try {
            val response2 = call2.execute()
            val responseBody = response2.p()
            // A null body throws here, is caught below and gives the failure value.
            val string = responseBody!!.string()
            Log.e("FeedbackViewModel", "$string")
            // Any body containing "success" anywhere counts as success.
            if (TextUtils.isEmpty(string) || !string.contains("success")) {
                result.n(1)
            } else {
                result.n(0)
            }
        } catch (ex: Exception) {
            result.n(1)
        }
        // Reset on every path, including exceptions, so a later submit is accepted.
        submitting = false
    }


    fun submitReport(reason: String, target_uid: String, details: String) {
        // Calls made while a report is in flight are dropped, not queued.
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
