/*
 * Shows discover cards from the item_frg_discover data-binding layout. onCreateViewHolder makes a
 * DiscoverHolder that shares the adapter's handler and weak fragment reference. bind fills the
 * card's variables and sends taps to handler.onItemClick.
 */
package s.l.y.g.t.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem
import app.ui.binding.ItemFrgDiscoverBinding
import com.wellavex.dating.R
import java.lang.ref.WeakReference

/** The discover grid: item_frg_discover cards; a tap goes to [handler]. */
class DiscoverAdapter(fragment: Fragment, val handler: DiscoverUser) : BaseListAdapter(fragment, emptyList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ItemFrgDiscoverBinding>(
            LayoutInflater.from(parent.context), R.layout.item_frg_discover, parent, false
        )
        return DiscoverHolder(binding, handler, fragmentWeakReference)
    }

    class DiscoverHolder(
        val binding: ItemFrgDiscoverBinding,
        val handler: DiscoverUser,
        fragmentWp: WeakReference<Fragment>
    ) : BaseViewHolder(fragmentWp, binding.root) {
        override fun bind(info: ListItem?, position: Int) {
            // A null item or one that is not a DiscoverItem binds as null instead of failing the
            // cast.
            binding.setDiscoverItem(info as? DiscoverItem)
            binding.setDiscoverUser(handler)
            // Applies the bindings now, so a recycled card shows its new item at once rather than
            // the old one.
            binding.executePendingBindings()
            // bindingAdapterPosition is read when the tap happens, so it stays right after items
            // move without a rebind.
            binding.root.setOnClickListener { handler.onItemClick(info, bindingAdapterPosition) }
        }
    }
}
