/*
 * Binds a multi-choice question row. The item goes into the data binding, and for a
 * MultiChooseItem the title, the max-count label and a nested options list are filled in. A tap on
 * titleText calls save on the item. The nested list uses the item's own adapter, which gets newly
 * built options on every bind.
 */
package app.profile.holder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ChooseInfoBindingAdapters
import app.fillinfo.MultiChooseItem
import app.ui.binding.ItemFillMultiBinding
import java.lang.ref.WeakReference
import app.list.BaseViewHolder
import app.list.ListItem

class ChooseListHolder(
    val binding: ItemFillMultiBinding,
    val lifecycleOwner: LifecycleOwner,
    fragmentWp: WeakReference<Fragment>
): BaseViewHolder(fragmentWp, binding.root) {

    override fun bind(info: ListItem?, position: Int) {
        // Variable id 1 is set for any item, including a non-MultiChooseItem.
        // executePendingBindings applies it at once, so the bound views are up to date before the
        // manual setup below.
        binding.setVariable(1, info)
        binding.executePendingBindings()
        (info as? MultiChooseItem)?.let { item ->
            binding.tvTitleName.setText(item.requireHolder().title)
            ChooseInfoBindingAdapters.bindMaxCount(
                binding.tvMaxChooseCount,
                item.maxChooseCount
            )

            // A new LinearLayoutManager is created on each bind, and the adapter is the one owned
            // by the item.
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(itemView.context)
                adapter = item.adapter
            }
            val list = item.buildOptions()
            item.adapter.setData(list)
            binding.titleText.setOnClickListener(SubmitClickListener(item))
        }
    }

    private class SubmitClickListener(
        private val item: MultiChooseItem
    ): View.OnClickListener {

        override fun onClick(view: View) {
            item.save()
        }
    }
}
