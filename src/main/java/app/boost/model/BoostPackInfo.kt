/*
 * A boost pack row of BillingPriceAdapter with nullable SKU details, shown as the normal boost
 * type.
 */
package app.boost.model

import com.android.billingclient.api.SkuDetails
import app.list.ListItem
import billing.ui.BillingPriceAdapter

class BoostPackInfo(var sku: SkuDetails?) : ListItem {
    override val itemType: Int
        get() = BillingPriceAdapter.TYPE_BOOST_NORMAL
}
