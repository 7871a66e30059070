/*
 * A plan row of BillingPriceAdapter holding nullable SKU details, drawn as the selected priority
 * type.
 */
package app.boost.item

import com.android.billingclient.api.SkuDetails
import app.list.ListItem
import billing.ui.BillingPriceAdapter

class PlanItem(var skuDetails: SkuDetails?) : ListItem {
    override val itemType: Int
        get() = BillingPriceAdapter.TYPE_PRIORITY_SELECTED
}
