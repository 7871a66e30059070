/*
 * Builds the rows of a choose list. Each view type constant maps to its own data-binding layout
 * and holder class. All three holders get the same click handler, lifecycle owner and the fragment
 * weak reference inherited from BaseListAdapter. setItems replaces the whole list at once instead
 * of applying edits item by item.
 */
package app.edit.choose

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.handler.ItemClickHandler
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem
import app.res.ViewUtils
import app.ui.binding.ItemEditChooseLocationBinding
import app.ui.binding.ItemEditMultiChooseBinding
import app.ui.binding.ItemEditSingleChooseBinding
import app.ui.contacts.holder.LocationItemHolder
import app.ui.contacts.holder.MultiCheckHolder
import app.ui.contacts.holder.SingleCheckHolder
import com.wellavex.dating.R
import androidx.lifecycle.LifecycleOwner
import androidx.databinding.DataBindingUtil

class ChooseAdapter constructor(
    fragment: Fragment,
    val itemHandler: ItemClickHandler,
    val lifecycleOwner: LifecycleOwner
) : BaseListAdapter(fragment, listOf()) {

    /**
     * Only the three companion constants are handled, and any other viewType throws, so every item
     * placed in the list must report one of them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_SINGLE_CHOOSE -> {
                // attachToRoot is false because RecyclerView attaches the returned holder's view
                // itself; the parent is passed only so the layout params resolve.
                val binding: ItemEditSingleChooseBinding = DataBindingUtil.inflate(
                    ViewUtils.inflaterFrom(parent!!),
                    R.layout.item_edit_single_choose,
                    parent,
                    false
                )
                SingleCheckHolder(binding, itemHandler, lifecycleOwner, fragmentWeakReference)
            }
            TYPE_MULTI_CHOOSE -> {
                val binding: ItemEditMultiChooseBinding = DataBindingUtil.inflate(
                    ViewUtils.inflaterFrom(parent!!),
                    R.layout.item_edit_multi_choose,
                    parent,
                    false
                )
                MultiCheckHolder(binding, itemHandler, lifecycleOwner, fragmentWeakReference)
            }
            TYPE_LOCATION_CHOOSE -> {
                val binding: ItemEditChooseLocationBinding = DataBindingUtil.inflate(
                    ViewUtils.inflaterFrom(parent!!),
                    R.layout.item_edit_choose_location,
                    parent,
                    false
                )
                LocationItemHolder(binding, itemHandler, lifecycleOwner, fragmentWeakReference)
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * A null argument leaves the current rows untouched, while an empty collection clears them.
     */
    fun setItems(items: Collection<ListItem>?) {
        if (items == null) return
        dataList.clear()
        dataList.addAll(items)
        // Every row is rebound here with no diffing, which is fine for short option lists.
        notifyDataSetChanged()
    }

    /**
     * These are the viewType values onCreateViewHolder switches on.
     */
    companion object {
        const val TYPE_SINGLE_CHOOSE = 1
        const val TYPE_MULTI_CHOOSE = 2
        const val TYPE_LOCATION_CHOOSE = 3
    }
}
