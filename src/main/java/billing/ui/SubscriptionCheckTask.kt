/*
 * Asks the server about a subscription by id and token and stores the returned expiry as
 * SpUserPrefs.purchaseStopTime. Each start() uses a fresh thread, so overlapping calls race and
 * the last response written wins.
 */
package billing.ui

import android.text.TextUtils
import app.net.api.CommonParams
import app.prefs2.SpUserPrefs
import com.wellavex.dating.mobile.net.api.ApiFetcher
import com.wellavex.dating.mobile.ui.billing.SubscriptionData

/**
 * Title: SubscriptionCheckTask
 */
class SubscriptionCheckTask constructor(private var skuId: String, private var token: String) {
    /**
     * Each start() call runs this on a new thread. A null or empty response leaves the stored
     * stop time unchanged.
     */
    private val task = Runnable {
        val formBodyBuilder = CommonParams.createCommonFormBody()
        formBodyBuilder.add("subscriptionId",skuId)
        formBodyBuilder.add("subscriptionToken",token)
        try {
            val request: okhttp3.Request = okhttp3.Request.Builder().url(ApiFetcher.getInstance().baseUrl + "Subscription").post(formBodyBuilder.build()).build()
            // Blocking call, safe here only because task runs off the caller's thread.
            val result = ApiFetcher.getInstance().client.newCall(request).execute().body?.string()
            if (!TextUtils.isEmpty(result)){
                val subscriptionData = com.google.gson.Gson().fromJson(result, SubscriptionData::class.java)
                // A null data field makes !! throw, and a failing toLong also throws; both end in
                // the catch with the stored value untouched.
                SpUserPrefs.purchaseStopTime = (subscriptionData.data!!.expiryTimeMillis).toLong()
            }
        } catch (e: Exception) {
            // Failures are only printed; start() gives the caller no result or callback.
            e.printStackTrace()
        }
    }

    fun start() {
        // Returns immediately; the stop time updates later, if at all.
        Thread(task).start()
    }

}
