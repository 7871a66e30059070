/*
 * A premium feature row of BillingPriceAdapter made of icon, title and text resource ids.
 */
package app.boost.model

import app.list.ListItem
import billing.ui.BillingPriceAdapter

class IconTextInfo(val iconRes: Int, val titleRes: Int, val contentRes: Int) : ListItem {
    override val itemType: Int
        get() = BillingPriceAdapter.TYPE_PREMIUM
}
