/*
 * When created, this view model opens the shared BillingManager's connections, starts a purchase
 * query and exposes the manager's SKU details LiveData. onCleared closes those connections once
 * the owner is finished.
 */
package app.billing

import android.app.Application
import androidx.lifecycle.LiveData
import com.android.billingclient.api.SkuDetails
import com.wellavex.dating.mobile.billing.BillingManager
import app.log.Logger
import app.viewmodel.BaseViewModel

class BillingViewModel(application: Application) : BaseViewModel(application) {

    val billingManager: BillingManager = BillingManager.getInstance()

    private val skuDetailsData: LiveData<List<SkuDetails>>

    fun getSkuDetailsData(): LiveData<List<SkuDetails>> {
        return skuDetailsData
    }

    init {

        Logger.log("BillingViewMode", "init: $this")

        // billingManager is initialized above this block, so it is ready here, and skuDetailsData,
        // being a val, must be assigned before init ends.
        this.billingManager.startDataSourceConnections()

        this.billingManager.queryPurchasesAsync()

        skuDetailsData = this.billingManager.skuDetailsLiveData
    }

    override fun onCleared() {
        super.onCleared()
        Logger.log("BillingViewMode", "onCleared: $this")
        billingManager.endDataSourceConnections()
    }
}
