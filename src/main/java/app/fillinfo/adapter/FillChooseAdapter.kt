/*
 * Builds the rows of a list of choice options, using the view-type numbers from FillInfoAdapter so
 * both adapters agree on what each number means. onCreateViewHolder picks a single- or
 * multi-select holder by view type and inflates its data-binding layout. setItems replaces the
 * whole list and redraws it.
 */
package app.fillinfo.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.profile.holder.MultiSelectHolder
import app.profile.holder.SingleSelectHolder
import app.res.ViewUtils.inflater
import app.ui.binding.ItemFillSingleChooseBinding
import com.wellavex.dating.R
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem
import androidx.databinding.DataBindingUtil

class FillChooseAdapter(val fragment: Fragment) : BaseListAdapter(fragment, emptyList()) {
    /**
     * Any view type other than these two gives null, and the trailing !! turns that into a
     * NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        FillInfoAdapter.getSingleType() -> {
            val binding = DataBindingUtil.inflate<ItemFillSingleChooseBinding>(parent!!.inflater(), R.layout.item_fill_single_choose, parent, false)
            SingleSelectHolder(binding, fragment.viewLifecycleOwner, fragmentWeakReference)
        }
        FillInfoAdapter.getMultiType() -> {
            MultiSelectHolder(
                DataBindingUtil.inflate(parent!!.inflater(), R.layout.item_fill_multi_choose, parent, false),
                fragment.viewLifecycleOwner,
                fragmentWeakReference
            )
        }
        else -> null
    }!!

    fun setItems(items: Collection<ListItem>?) {
        // A null collection is ignored and the current rows are kept; an empty one clears the
        // list.
        items?.let {
            this.items.clear()
            this.items.addAll(it)
            notifyDataSetChanged()
        }
    }

    companion object
}
