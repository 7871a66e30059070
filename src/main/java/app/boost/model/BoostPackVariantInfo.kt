/*
 * A boost pack row of BillingPriceAdapter with nullable SKU details, drawn in the selected boost
 * layout.
 */
package app.boost.model

import com.android.billingclient.api.SkuDetails
import app.list.ListItem
import billing.ui.BillingPriceAdapter

class BoostPackVariantInfo(var sku: SkuDetails?) : ListItem {
    override val itemType: Int
        get() = BillingPriceAdapter.TYPE_BOOST_SELECTED
}
