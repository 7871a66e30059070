/*
 * Base view model for billing screens, where launchPurchase builds a new ConsumePurchaseTask from
 * the product, count and purchase and calls consume on it immediately.
 */
package app.billing

import android.app.Application
import com.android.billingclient.api.Purchase
import billing.ui.ConsumePurchaseTask
import app.viewmodel.BaseViewModel

open class BaseBillingViewModel @JvmOverloads constructor(application: Application) : BaseViewModel(application) {

    private var purchasing : Boolean = false

    fun launchPurchase(prod: String, num: Int, purchase: Purchase) {
        ConsumePurchaseTask(prod, num, purchase).consume()
    }
}
