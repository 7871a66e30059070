/*
 * Turns billing list items into row views: onCreateViewHolder maps each of the seven companion
 * view types to its own layout and holder class. Each holder gets the adapter's inherited
 * fragmentWeakReference along with the inflated view. Any view type that reaches this adapter must
 * be one of these constants.
 */
package billing.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.wellavex.dating.R
import app.boost.holder.BoostPackPriceHolder
import app.boost.holder.BoostPackVariantHolder
import app.boost.holder.InfoCardHolder
import app.boost.holder.PlanViewHolder
import app.boost.holder.PriorityLikeHolder
import app.boost.holder.ProductPriceHolder
import app.boost.holder.SubscriptionPriceHolder
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem

class BillingPriceAdapter(fragment: Fragment, list: List<ListItem>) :
    BaseListAdapter(fragment, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Uses the adapter's inherited context; parent only supplies layout params, since
        // attachToRoot is false and the list attaches the row itself.
        val inflater = LayoutInflater.from(context)
        // Stays null unless one of the branches below matches, because the when has no else
        // branch.
        var viewHolder: BaseViewHolder? = null
        when (viewType) {
            TYPE_PRICE_NORMAL -> {
                val view = inflater.inflate(R.layout.billing_price_normal, parent, false)
                viewHolder = SubscriptionPriceHolder(fragmentWeakReference, view)
            }
            TYPE_PRICE_SELECTED -> {
                val view = inflater.inflate(R.layout.billing_price_selected, parent, false)
                viewHolder = ProductPriceHolder(fragmentWeakReference, view)
            }
            TYPE_BOOST_NORMAL -> {
                val view = inflater.inflate(R.layout.boost_billing_price_normal, parent, false)
                viewHolder = BoostPackPriceHolder(fragmentWeakReference, view)
            }
            TYPE_BOOST_SELECTED -> {
                val view = inflater.inflate(R.layout.boost_billing_price_selected, parent, false)
                viewHolder = BoostPackVariantHolder(fragmentWeakReference, view)
            }
            TYPE_PRIORITY_NORMAL -> {
                val view = inflater.inflate(R.layout.priority_billing_price_normal, parent, false)
                viewHolder = PriorityLikeHolder(fragmentWeakReference, view)
            }
            TYPE_PRIORITY_SELECTED -> {
                val view = inflater.inflate(R.layout.priority_billing_price_selected, parent, false)
                // Selected and normal variants of a group are separate types with their own
                // layouts, so switching an item's type means a new holder, not a rebind.
                viewHolder = PlanViewHolder(fragmentWeakReference, view)
            }
            TYPE_PREMIUM -> {
                val view = inflater.inflate(R.layout.adapter_item_premium_activity, parent, false)
                viewHolder = InfoCardHolder(fragmentWeakReference, view)
            }

        }
        // A viewType outside 1 to 7 leaves viewHolder null, and this !! then throws
        // NullPointerException.
        return viewHolder!!
    }

    /**
     * The values must stay distinct: for example viewType 4 inflates boost_billing_price_selected
     * with BoostPackVariantHolder, so a duplicate would make one branch unreachable.
     */
    companion object {
        const val TYPE_PRICE_NORMAL = 1
        const val TYPE_PRICE_SELECTED = 2
        const val TYPE_BOOST_NORMAL = 3
        const val TYPE_BOOST_SELECTED = 4
        const val TYPE_PRIORITY_NORMAL = 5
        const val TYPE_PRIORITY_SELECTED = 6
        const val TYPE_PREMIUM = 7
    }
}
