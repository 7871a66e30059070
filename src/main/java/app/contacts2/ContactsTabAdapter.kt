/*
 * Creates row holders for a contacts tab that can mix titles, user cards, viewed-user rows and two
 * kinds of empty state. The inherited base adapter owns the items, and this class only turns each
 * view type into an inflated layout and its holder.
 */
package app.contacts2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.holder.ContactsTitleHolder
import app.holder.EmptyStateHolder
import app.holder.UserCardHolder
import app.holder.ViewedUserHolder
import com.wellavex.dating.R
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem

class ContactsTabAdapter(fragment: Fragment, list: List<ListItem>) : BaseListAdapter(fragment, list) {

    /**
     * These are the view type numbers for each row kind. Values 1, 2 and 4 pick the same layouts
     * as ContactsAdapter.
     */
    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_USER = 2
        const val TYPE_VIEWED = 3
        const val TYPE_EMPTY = 4
        const val TYPE_MY_LIKES_EMPTY = 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        var holder: BaseViewHolder? = null
        if (viewType == TYPE_TITLE) {
            val view = inflater.inflate(R.layout.adapter_item_contacts_title, parent, false)
            holder = ContactsTitleHolder(fragmentWeakReference, view)
        } else if (viewType == TYPE_USER) {
            val view = inflater.inflate(R.layout.adapter_item_contacts_user, parent, false)
            holder = UserCardHolder(fragmentWeakReference, view)
        } else if (viewType == TYPE_VIEWED) {
            val view = inflater.inflate(R.layout.adapter_item_contacts_viewed, parent, false)
            holder = ViewedUserHolder(fragmentWeakReference, view)
        } else if (viewType == TYPE_EMPTY) {
            val view = inflater.inflate(R.layout.adapter_item_contacts_empty, parent, false)
            holder = EmptyStateHolder(fragmentWeakReference, view)
        } else if (viewType == TYPE_MY_LIKES_EMPTY) {
            // Both empty types use EmptyStateHolder and differ only in the inflated layout.
            val view = inflater.inflate(R.layout.adapter_item_contacts_mylikes_empty, parent, false)
            holder = EmptyStateHolder(fragmentWeakReference, view)
        }
        // A view type outside 1 to 5 leaves holder null and throws NullPointerException here.
        return holder!!
    }
}
