/*
 * A priority-like row of BillingPriceAdapter with nullable SKU details, in the normal priority
 * layout.
 */
package app.boost.model

import com.android.billingclient.api.SkuDetails
import app.list.ListItem
import billing.ui.BillingPriceAdapter

class PriorityLikeInfo(var sku: SkuDetails?) : ListItem {
    override val itemType: Int
        get() = BillingPriceAdapter.TYPE_PRIORITY_NORMAL
}
