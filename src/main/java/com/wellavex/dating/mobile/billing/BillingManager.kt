/*
 * Holds one Play Billing client for the app and keeps product details, owned purchases and
 * purchase history flowing to BillingDispatcher and UserSession. startDataSourceConnections
 * creates and connects the client when the lifecycle owner is created, and a successful setup then
 * loads SKU details for three lists and the current purchases. Each request goes through
 * RetryPolicy.executeWithRetry. If the client is ready, the request runs at once; if not, the
 * client starts a connection and the same request is posted to the main looper to run two seconds
 * later. A lost connection is retried with a growing delay, and the shared retry counter is reset
 * by the next successful setup. Purchases from full queries and from live updates both pass
 * through processPurchases, which starts a SubscriptionCheckTask for each purchased SKU it
 * recognises.
 */
package com.wellavex.dating.mobile.billing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import app.analytics.AnalyticsEvent
import app.billing.ActionRunnable
import app.billing.BillingDispatcher
import app.billing.BillingProducts
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import billing.ui.SubscriptionCheckTask
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.log.Logger
import app.task.UserSession
import app.user.extensions.AppContext

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails

import java.util.concurrent.atomic.AtomicInteger

class BillingManager private constructor(private val application: Application) : LifecycleObserver,
    PurchaseHistoryResponseListener, PurchasesUpdatedListener, ConsumeResponseListener,
    SkuDetailsResponseListener, BillingClientStateListener {

    /**
     * Receives every SKU-details, purchase-update and purchase-history result produced here,
     * including failed and empty ones.
     */
    val billingRepository: BillingDispatcher = BillingDispatcher.getInstance()

    /**
     * Every member that reads this field, except isBillingClientReady, uses it directly. So
     * startDataSourceConnections must run first, or the read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playStoreBillingClient: BillingClient

    /**
     * Set to true only by a setup result of OK, and to false by any other setup result. A
     * disconnect alone does not change it.
     */
    var isBillingSetupFinished = false

    /**
     * Collects the details from every successful SKU query, with the newest response placed first.
     */
    val skuDetailsLiveData: MutableLiveData<List<SkuDetails>> = MutableLiveData()

    private fun instantiateAndConnectToPlayBillingService() {
        // The client is built at most once per instance, so later calls only reconnect the
        // existing client.
        if (!this::playStoreBillingClient.isInitialized) {
            playStoreBillingClient = BillingClient
                .newBuilder(application.applicationContext)
                .enablePendingPurchases()
                .setListener(this).build()
        }
        connectToPlayBillingService()
    }

    private fun isSubscriptionSupported(): Boolean {
        // The result decides whether subscription purchases are queried and which product type the
        // history query asks for.
        val billingResult = playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        Logger.info(TAG, "isSubscriptionSupported: ${billingResult?.responseCode} ${billingResult?.debugMessage}")
        return billingResult?.responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * [isFullList] is false for the purchases of one update, which don't tell that nothing else is owned.
     */
    private fun processPurchases(purchaseList: Set<Purchase>, isFullList: Boolean = true) {
        // An empty full list clears the session's purchase through onPurchase(null). An empty
        // update leaves the session unchanged.
        if (purchaseList.isEmpty()) {
            if (isFullList) UserSession.getInstance().onPurchase(null)
            Logger.debug(TAG, "processPurchases->${purchaseList.toString()}")
            return
        }
        var purchased = 0
        for (purchase in purchaseList) {
            // Pending purchases are skipped, as are purchases for SKUs outside
            // BillingProducts.allSkus; neither is counted.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (BillingProducts.allSkus.contains(purchase.sku)) {
                    UserSession.getInstance().onPurchase(purchase)
                    val sku = purchase.sku
                    val token = purchase.purchaseToken
                    (SubscriptionCheckTask(
                        sku,
                        token
                    )).start()
                    purchased++
                }
            }
        }
        // Worked case: a full query that returns one PENDING purchase ends with purchased = 0, so
        // the session is cleared. The same purchase arriving as an update (isFullList false)
        // changes nothing.
        if (purchased == 0 && isFullList) UserSession.getInstance().onPurchase(null)
        Logger.debug(TAG, "processPurchases->${purchaseList.toString()}")
    }

    private fun querySkuDetailsAsync(
        skuType: String,
        skuList: List<String>,
        listener: SkuDetailsResponseListener
    ) {
        // The builder is made once, and build() runs again each time the retried block runs,
        // whether now or two seconds later.
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(skuType)
        Logger.debug(TAG, "querySkuDetailsAsync for $skuType")
        RetryPolicy.executeWithRetry(playStoreBillingClient, this) {
            Logger.debug(TAG, "querySkuDetailsAsync for $skuType")
            playStoreBillingClient.querySkuDetailsAsync(params.build(), listener)
        }
    }

    private fun connectToPlayBillingService(): Boolean {
        Logger.debug(TAG, "connectToPlayBillingService")
        // Returns true only when a new connection attempt was started; a client that is already
        // ready is left alone.
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    fun isBillingClientReady(): Boolean {
        return if (!this::playStoreBillingClient.isInitialized) false else playStoreBillingClient.isReady
    }

    fun hasSkuDetails(): Boolean {
        // orEmpty turns a null value into an empty list, so this is true only when at least one
        // SkuDetails is stored.
        return !skuDetailsLiveData.getValue().orEmpty().isNullOrEmpty()
    }

    /**
     * Launches the billing flow for the given params.
     *
     * @param activity calling activity
     * @param params the billing flow params
     * @return the response code of the billing result
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        val sku = params.sku
        val oldSku = params.oldSku

        Log.i(TAG, "launchBillingFlow: sku: $sku, oldSku: $oldSku")

        // Not being ready is only logged; the launch is still attempted and its response code is
        // returned to the caller.
        if (!playStoreBillingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
        }
        val billingResult = playStoreBillingClient.launchBillingFlow(activity, params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    fun launchSubscriptionFlow(activity: Activity, skuDetails: SkuDetails) {
        resolveOldSku(skuDetails.sku)
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        // When the client is not ready, the flow opens about two seconds later against the same
        // activity instance.
        RetryPolicy.executeWithRetry(playStoreBillingClient, this) {
            playStoreBillingClient.launchBillingFlow(activity, flowParams)
        }
    }

    fun queryPurchasesAsync() {
        RetryPolicy.executeWithRetry(playStoreBillingClient, this) {
            Logger.debug(TAG, "queryPurchasesAsync called")
            val purchaseList = mutableSetOf<Purchase>()

            // In-app and subscription purchases go into one set, so processPurchases treats the
            // union as the full list of what is owned.
            val resultInApp = playStoreBillingClient.queryPurchases(BillingClient.SkuType.INAPP)
            Logger.debug(
                TAG,
                "queryPurchasesAsync INAPP results: ${resultInApp?.purchasesList}"
            )
            resultInApp?.purchasesList?.let { purchaseList.addAll(it) }

            if (isSubscriptionSupported()) {
                val resultSubscription = playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)
                resultSubscription?.purchasesList?.let { purchaseList.addAll(it) }
                Logger.debug(
                    TAG,
                    "queryPurchasesAsync SUBS results: ${resultSubscription?.purchasesList}"
                )
            }
            // Runs with isFullList at its default of true, so no recognised purchase in either
            // type clears the session.
            processPurchases(purchaseList)
        }
    }

    fun queryPurchasesHistoryAsync(skuType: String) {
        RetryPolicy.executeWithRetry(playStoreBillingClient, this) {
            // When subscriptions are supported, the skuType argument is ignored and the history is
            // always requested for "subs".
            if (isSubscriptionSupported()) {
                playStoreBillingClient.queryPurchaseHistoryAsync("subs", this)
            } else {
                playStoreBillingClient.queryPurchaseHistoryAsync(skuType, this)
            }
        }
    }

    fun querySkuDetailsAsync(skuType: String, skuList: List<String>) {
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(skuType)
        Logger.debug(TAG, "querySkuDetailsAsync for $skuType")
        RetryPolicy.executeWithRetry(playStoreBillingClient, this) {
            Logger.debug(TAG, "querySkuDetailsAsync for $skuType")
            // This overload passes the manager itself as listener, so results arrive in
            // onSkuDetailsResponse.
            playStoreBillingClient.querySkuDetailsAsync(params.build(), this)
        }
    }

    /**
     * Only logs the acknowledgement result; it does not touch UserSession or BillingDispatcher.
     */
    object AcknowledgeListener : AcknowledgePurchaseResponseListener {
        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            Log.d(TAG, "acknowledgePurchase: $responseCode $debugMessage")
        }
    }

    object ConsumeListener : ConsumeResponseListener {
        override fun onConsumeResponse(billingResult: BillingResult, outToken: String) {
            billingResult.responseCode
        }
    }

    override fun onConsumeResponse(responseCode: BillingResult, purchaseToken: String) {

    }

    override fun onSkuDetailsResponse(responseCode: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        // Zero is the OK response code. A failure is only logged here, and the call still falls
        // through to the merge and notify steps below.
        if (responseCode.responseCode != 0) {
            Logger.warn(
                TAG,
                "SkuDetails query failed with response: ${responseCode.responseCode} ${responseCode.debugMessage}"
            )
        } else {
            skuDetailsList?.forEachIndexed { i, value ->
                Logger.debug(TAG, "SkuDetails query responded success. item=[$i] value=\n${value?.originalJson}")
            }
        }

        // The stored list is appended to the incoming list, which is then stored. Example: a SUBS
        // response of 3 items followed by an INAPP response of 2 gives 5 items, with the 2 first.
        // Duplicates are not removed, so a repeated query for the same SKUs adds them again.
        if (!skuDetailsList.isNullOrEmpty()) {
            val currentSkus = skuDetailsLiveData.getValue()
            if (!currentSkus.isNullOrEmpty()) {
                skuDetailsList.addAll(currentSkus)
                skuDetailsLiveData.setValue(skuDetailsList)
                skuDetailsLiveData.postValue(skuDetailsList)
            } else {
                skuDetailsLiveData.setValue(skuDetailsList)
                skuDetailsLiveData.postValue(skuDetailsList)
            }
        }
        // The dispatcher is notified even when the query failed or returned no items.
        billingRepository.notifySkuDetails(responseCode, skuDetailsList)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onPurchasesUpdated: $responseCode $debugMessage")

        val analyticsEvent = AnalyticsEvent("billing_result")
        when (responseCode) {
            // Live updates use isFullList false, because an update listing only the newly bought
            // item does not mean nothing else is owned.
            BillingClient.BillingResponseCode.OK -> {
                analyticsEvent.put("rsCode", responseCode).put("msg", "OK").send()
                if (purchases == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                    processPurchases(emptySet(), false)
                } else {
                    processPurchases(purchases.toSet(), false)
                }
            }

            // Cancelled, already-owned and developer-error results only log and send analytics;
            // processPurchases is not called for them.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                analyticsEvent.put("rsCode", responseCode).put("msg", "user canceled").send()
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                analyticsEvent.put("rsCode", responseCode).put("msg", "item already owned").send()
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                analyticsEvent.put("rsCode", responseCode).put("msg", "developer error").send()
                Log.e(
                    TAG,
                    "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The SKU product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
            }

            else -> analyticsEvent.put("rsCode", responseCode).put("msg", "$debugMessage -er").send()
        }
        // The raw result is forwarded for every response code, whether or not processPurchases
        // ran.
        billingRepository.notifyPurchases(billingResult, purchases)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun endDataSourceConnections() {
        // Uses the client without an initialisation check, so it relies on ON_CREATE having run
        // startDataSourceConnections first.
        playStoreBillingClient.endConnection()
        Logger.debug(TAG, "endDataSourceConnections")
    }

    override fun onPurchaseHistoryResponse(
        responseCode: BillingResult,
        purchasesList: MutableList<PurchaseHistoryRecord>?
    ) {
        Logger.debug(TAG, "onPurchaseHistoryResponse $responseCode--> $purchasesList")
        // Forwards the result unchanged, whatever its response code and even when the list is
        // null.
        BillingDispatcher.getInstance().notifyPurchaseHistory(responseCode, purchasesList)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logger.info(TAG, "onBillingSetupFinished: $responseCode $debugMessage")

        // Only a successful setup starts the initial loading, and it resets the backoff so a later
        // disconnect starts again at the shortest delay.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            isBillingSetupFinished = true
            RetryPolicy.resetRetryCount()
            // The three SKU queries answer separately, and onSkuDetailsResponse merges each answer
            // into skuDetailsLiveData.
            querySkuDetailsAsync(BillingClient.SkuType.SUBS, BillingProducts.allSkus)
            querySkuDetailsAsync(BillingClient.SkuType.INAPP, BillingProducts.boostSkus)
            querySkuDetailsAsync(BillingClient.SkuType.INAPP, BillingProducts.prioritySkus)
            queryPurchasesAsync()
        } else {
            isBillingSetupFinished = false
        }
        AnalyticsEvent("billing_setup").put("rsCode", billingResult.responseCode).send()
    }

    override fun onBillingServiceDisconnected() {
        Logger.debug(TAG, "onBillingServiceDisconnected")
        // The Boolean from connectToPlayBillingService is not used; each new disconnect schedules
        // a further attempt through the backoff.
        RetryPolicy.retryConnection {
            connectToPlayBillingService()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun startDataSourceConnections() {
        Logger.debug(TAG, "startDataSourceConnections")
        instantiateAndConnectToPlayBillingService()
    }

    /**
     * The result goes to AcknowledgeListener, which only logs it.
     */
    fun acknowledgePurchase(purchaseToken: String) {
        Log.d(TAG, "acknowledgePurchase")
        val acknowledgePurchaseParams = AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        playStoreBillingClient.acknowledgePurchase(acknowledgePurchaseParams, AcknowledgeListener)
    }

    fun consumePurchase(purchase: Purchase) {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // The result goes to ConsumeListener, which reads the response code without acting on it.
        playStoreBillingClient.consumeAsync(params, ConsumeListener)
    }

    private fun resolveOldSku(sku: String): String? {
        return null
    }

    /**
     * Always treats the purchase as valid.
     */
    fun isPurchaseValid(purchase: Purchase): Boolean {
        return true
    }

    /**
     * Shared by every manager call, so the retry count covers all connection attempts until a
     * successful setup resets it.
     */
    object RetryPolicy {
        private const val MAX_RETRIES: Int = 5
        /**
         * Starts at 1, so the first reconnect waits 1000 ms rather than BASE_DELAY_MS.
         */
        private val retryCount = AtomicInteger(1)
        private const val BASE_DELAY_MS = 500
        private const val TASK_RETRY_DELAY_MS: Long = 2000
        /**
         * Bound to the main looper, so every delayed reconnect and retried request runs on the
         * main thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        fun retryConnection(runnable: () -> Unit) {
            Logger.debug(TAG, "connectionRetryPolicy")
            // getAndIncrement raises the count even when no retry is scheduled. Delays for
            // attempts 1 to 4 are 1000, 2000, 4000 and 8000 ms; attempt 5 and later schedule
            // nothing until resetRetryCount.
            val attempt = retryCount.getAndIncrement()
            if (attempt < MAX_RETRIES) {
                val delay = (BASE_DELAY_MS * Math.pow(2.0, attempt.toDouble())).toLong()
                handler.postDelayed(ActionRunnable(runnable), delay)
            }
        }

        fun resetRetryCount() {
            retryCount.set(1)
        }

        fun executeWithRetry(
            playStoreBillingClient: BillingClient,
            billingManager: BillingManager,
            runnable: () -> Unit
        ) {
            // Starting the connection here means onBillingSetupFinished also runs again, which
            // starts its own SKU and purchase queries.
            if (!playStoreBillingClient.isReady) {
                Logger.debug(TAG, "taskExecutionRetryPolicy billing not ready")
                playStoreBillingClient.startConnection(billingManager)
                // Schedule the same request to run after a 2-second delay
                AnalyticsEvent("billing_task_retry")
                    .put("rsCode", retryCount.get()).send()
                // The delayed block runs as it is, calling the client directly without a second
                // readiness check through this method.
                handler.postDelayed(ActionRunnable(runnable), TASK_RETRY_DELAY_MS)
            } else {
                runnable()
            }
        }
    }

    companion object {
        private const val TAG = "BillingManager"

        @Volatile
        private var INSTANCE: BillingManager? = null

        fun getInstance(): BillingManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingManager(AppContext.getApplication()).also { INSTANCE = it }
            }
    }
}
