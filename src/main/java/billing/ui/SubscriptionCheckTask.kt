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
     * Each start2() call runs this on a new thread. A null or empty response leaves the stored
     * stop time unchanged.
     */
    private val task = Runnable {
        val formBodyBuilder = CommonParams.newFormBuilder()
        formBodyBuilder.a("subscriptionId",skuId)
        formBodyBuilder.a("subscriptionToken",token)
        try {
            val request: s.l.y.g.t.dn.a0 = s.l.y.g.t.dn.a0.a().B(ApiFetcher.getInstance().baseUrl + "Subscription").r(formBodyBuilder.c()).b()
            val result = ApiFetcher.getInstance().client.b(request).execute().p()?.string()
            if (!TextUtils.isEmpty(result)){
                val subscriptionData = s.l.y.g.t.wd.e().n(result, SubscriptionData::class.java)
                // If data is null, !! throws. The catch below swallows it, and no stop time is
                // saved.
                SpUserPrefs.setPurchaseStopTime((subscriptionData.data!!.expiryTimeMillis).toLong())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun start2() {
        Thread(task).start()
    }

}
