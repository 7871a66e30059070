/*
 * Passes Play Billing callbacks on to registered listeners through one process-wide instance
 * returned by getInstance. Callers add or remove listeners as plain objects, and each object goes
 * into up to three sets according to the billing listener interfaces it implements. Each notify
 * method hands its result and list, unchanged and possibly null, to every listener in the matching
 * set. A listener receives only the notify calls made after it was registered.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener

class BillingDispatcher {

    /**
     * Sets from mutableSetOf keep insertion order, so listeners are called in the order they were
     * added, and an equal listener is stored only once.
     */
    val skuDetailsListeners = mutableSetOf<SkuDetailsListener>()

    val purchaseListeners = mutableSetOf<PurchasesUpdatedListener>()

    val purchaseHistoryListeners = mutableSetOf<PurchaseHistoryResponseListener>()

    fun notifySkuDetails(responseCode: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        skuDetailsListeners.forEach { it.onSkuDetailsResponse(responseCode, skuDetailsList) }
    }

    fun notifyPurchaseHistory(responseCode: BillingResult, purchases: List<PurchaseHistoryRecord>?) {
        purchaseHistoryListeners.forEach { it.onPurchaseHistoryResponse(responseCode, purchases) }
    }

    fun notifyPurchases(responseCode: BillingResult, purchases: List<Purchase>?) {
        purchaseListeners.forEach { it.onPurchasesUpdated(responseCode, purchases) }
    }

    /**
     * Each interface check runs on its own, so an object that implements two listener interfaces
     * joins both sets. NotImplementedError is thrown when no set accepted the object, which also
     * happens when the object is already present in every set it matches. Returns this so calls
     * can be chained.
     */
    fun addListener(listener: Any): BillingDispatcher{
        var isAdded = false
        if(listener is PurchasesUpdatedListener && !purchaseListeners.contains(listener)){
            purchaseListeners.add(listener)
            isAdded = true
        }

        if(listener is SkuDetailsListener && !skuDetailsListeners.contains(listener)){
            skuDetailsListeners.add(listener)
            isAdded = true
        }

        if(listener is PurchaseHistoryResponseListener && !purchaseHistoryListeners.contains(listener)){
            purchaseHistoryListeners.add(listener)
            isAdded = true
        }

        if(!isAdded) throw  NotImplementedError("Not support type class!")
        return this
    }

    fun removeListener(listener: Any): BillingDispatcher{
        var isRemoved = false
        if(listener is SkuDetailsListener && skuDetailsListeners.contains(listener)){
            skuDetailsListeners.remove(listener)
            isRemoved = true
        }

        if(listener is PurchasesUpdatedListener && purchaseListeners.contains(listener)){
            purchaseListeners.remove(listener)
            isRemoved = true
        }

        if(listener is PurchaseHistoryResponseListener){
            purchaseHistoryListeners.remove(listener)
            isRemoved = true
        }

        if(!isRemoved) throw NotImplementedError("Not support type class!")
        return this
    }

    companion object {

        @Volatile private var instance: BillingDispatcher? = null

        fun getInstance(): BillingDispatcher {

            // This is double-checked locking. The volatile read skips the lock once the instance
            // exists, and the second check inside synchronized stops two threads from each
            // creating one.
            return instance ?: synchronized(this) {
                instance ?: BillingDispatcher().also { instance = it }
            }
        }
    }
}
