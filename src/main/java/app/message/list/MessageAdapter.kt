/*
 * Builds a single kind of row. Every item, whatever its viewType, is inflated from the message
 * layout and bound by ChatItemHolder.
 */
package app.message.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem
import app.message.holder.ChatItemHolder
import com.wellavex.dating.R

class MessageAdapter(fragment: Fragment, list: List<ListItem>) :
    BaseListAdapter(fragment, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The viewType is ignored, so the adapter never rejects a view type.
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.adapter_item_message, parent, false)
        return ChatItemHolder(fragmentWeakReference, inflate)
    }
}
