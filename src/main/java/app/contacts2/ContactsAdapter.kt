/*
 * Creates the row holders for a contacts list. The inherited base adapter holds the items, and
 * this subclass only turns each view type number into a layout and a holder class.
 */
package app.contacts2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.holder.ContactsTitleHolder
import app.holder.EmptyStateHolder
import app.holder.UserCardHolder
import com.wellavex.dating.R
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem

class ContactsAdapter(fragment: Fragment, list: List<ListItem>) : BaseListAdapter(fragment, list) {

    // View types: 1 = title, 2 = user, 4 = empty state
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        var holder: BaseViewHolder? = null
        if (viewType == 1) {
            // Passing false lets the RecyclerView attach the row itself, while the parent still
            // supplies the layout params.
            val view = inflater.inflate(R.layout.adapter_item_contacts_title, parent, false)
            holder = ContactsTitleHolder(fragmentWeakReference, view)
        } else if (viewType == 2) {
            val view = inflater.inflate(R.layout.adapter_item_contacts_user, parent, false)
            holder = UserCardHolder(fragmentWeakReference, view)
        } else if (viewType == 4) {
            val view = inflater.inflate(R.layout.adapter_item_contacts_empty, parent, false)
            holder = EmptyStateHolder(fragmentWeakReference, view)
        }
        // Any view type other than 1, 2 or 4 leaves holder null, so this throws
        // NullPointerException.
        return holder!!
    }
}
