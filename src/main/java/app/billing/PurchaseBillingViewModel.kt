/*
 * Works like the plain billing view model but extends BaseBillingViewModel, so it also offers
 * launchPurchase. Creating it opens the shared BillingManager's connections, queries purchases and
 * exposes the SKU details LiveData.
 */
package app.billing

import android.app.Application
import androidx.lifecycle.LiveData
import com.android.billingclient.api.SkuDetails
import com.wellavex.dating.mobile.billing.BillingManager
import app.log.Logger

class PurchaseBillingViewModel(application: Application) : BaseBillingViewModel(application) {

    val billingManager: BillingManager = BillingManager.getInstance()

    private val skuDetailsData: LiveData<List<SkuDetails>>

    fun getSkuDetailsData(): LiveData<List<SkuDetails>> {
        return skuDetailsData
    }

    init {

        Logger.log("BillingViewMode", "init: $this")

        this.billingManager.startDataSourceConnections()

        this.billingManager.queryPurchasesAsync()

        skuDetailsData = this.billingManager.skuDetailsLiveData
    }

    /**
     * super.onCleared runs first, and then the shared manager's connections are ended, pairing
     * with the start made in init.
     */
    override fun onCleared() {
        super.onCleared()
        Logger.log("BillingViewMode", "onCleared: $this")
        billingManager.endDataSourceConnections()
    }
}
