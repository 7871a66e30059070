/*
 * A price row of BillingPriceAdapter for one SKU id with nullable details, in the normal price
 * layout.
 */
package app.item

import com.android.billingclient.api.SkuDetails
import app.list.ListItem
import billing.ui.BillingPriceAdapter

class SubscriptionItem(val skuId: String, var sku: SkuDetails?) : ListItem {
    override val itemType: Int
        get() = BillingPriceAdapter.TYPE_PRICE_NORMAL
}
