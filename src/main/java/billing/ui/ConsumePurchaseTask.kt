/*
 * Reports a Play purchase to the server and, if the server answers with an accepted code, consumes
 * it through BillingManager. consume() runs the whole exchange on a new background thread and
 * returns at once.
 */
package billing.ui

import com.android.billingclient.api.Purchase
import app.log.Logger
import app.net.api.CommonParams
import com.wellavex.dating.mobile.billing.BillingManager
import com.wellavex.dating.mobile.net.api.ApiFetcher
import com.wellavex.dating.mobile.ui.billing.PurchaseResult

/**
 * Title: ConsumePurchaseTask
 */
class ConsumePurchaseTask constructor(private var prod: String, private var num: Int, private var purchase: Purchase) {

    private var running = false

    fun consume() {
        Thread {
            try {
                val formBodyBuilder = CommonParams.createCommonFormBody()
                // Common form params plus purchase token, sku, prod and num as a decimal string,
                // e.g. num 3 is sent as "3".
                formBodyBuilder.add("purchase_token", purchase.purchaseToken)
                formBodyBuilder.add("sku", purchase.sku)
                formBodyBuilder.add("prod", prod)
                formBodyBuilder.add("num", num.toString())
                Logger.log("consume", "sku : ${purchase.sku} , prod $prod, num${num}")
                val request = okhttp3.Request.Builder().url(ApiFetcher.getInstance().baseUrl + "Purchase").post(formBodyBuilder.build()).build()
                // Blocks only the worker thread; a null body gives null, Gson returns null, and
                // reading code then throws into the catch below.
                val result = ApiFetcher.getInstance().client.newCall(request).execute().body?.string()
                Logger.log("boost billing result : $result")
                val purchaseResult = com.google.gson.Gson().fromJson(result, PurchaseResult::class.java)

                // Only codes 0 and 8 lead to consumption; any other code leaves the purchase
                // unconsumed.
                if (purchaseResult.code == 0 || purchaseResult.code == 8) {
                    BillingManager.getInstance().consumePurchase(purchase)
                }
            } catch (e: Exception) {
                // Network, parse or null failures are only printed, and the purchase stays
                // unconsumed.
                e.printStackTrace()
            }
            running = false
        }.start()
        running = true
    }

}
