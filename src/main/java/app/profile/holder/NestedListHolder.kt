/*
 * Binds a section that hosts a nested RecyclerView. It attaches the ListInfo's own adapter with a
 * vertical LinearLayoutManager, passes it the item list, and shows the header title.
 */
package app.profile.holder

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.fillinfo.ListInfo
import app.ui.binding.ItemFillSingleBinding
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner
import app.list.BaseViewHolder
import app.list.ListItem

class NestedListHolder(
    val binding: ItemFillSingleBinding,
    val lifecycleOwner: LifecycleOwner,
    fragmentWp: WeakReference<Fragment>,
) : BaseViewHolder(fragmentWp, binding.root) {
    override fun bind(info: ListItem?, position: Int) {
        val nestedListInfo = info as? ListInfo ?: return
        // A new layout manager is created on every bind, replacing the previous one on this
        // recycled view.
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        binding.recyclerView.adapter = nestedListInfo.adapter
        nestedListInfo.adapter.setItems(nestedListInfo.items)
        binding.tvTitleName.text = nestedListInfo.header.title
    }
}
