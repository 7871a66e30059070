/*
 * Shows editable photo entries in a list. Items are appended through the two add methods. Each
 * inflated row gets a data-bound PhotoViewHolder that shares this adapter's click handler and
 * lifecycle owner, and the holder then follows the item's state.
 */
package app.match.adapter2

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.wellavex.dating.R
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem
import app.ui.binding.ItemEditPhotoBinding
import androidx.lifecycle.LifecycleOwner
import app.handler.ItemClickHandler
import androidx.databinding.DataBindingUtil
import app.res.ViewUtils

class EditPhotoAdapter(
    fragment: Fragment,
    val itemHandler: ItemClickHandler,
    val lifecycle: LifecycleOwner
) : BaseListAdapter(fragment, emptyList()) {

    fun addItems(list: Collection<ListItem>?) {
        list?.also { items ->
            mItems.addAll(items)
            // refresh the whole list
            this.notifyDataSetChanged()
        }
    }

    fun insertItems(list: Collection<ListItem>?) {
        // Null input is ignored. The start index is read before appending, so 4 existing items
        // plus 2 new ones are announced as the range (4, 2).
        list?.also { items ->
            val position = mItems.size
            mItems.addAll(items)
            // notify only the appended range
            this.notifyItemRangeInserted(position, items.size)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Only this view type builds a holder, and PhotoItem reports it as its itemType.
            VIEW_TYPE_PHOTO -> {
                val binding: ItemEditPhotoBinding =
                    DataBindingUtil.inflate(
                        ViewUtils.inflaterFrom(parent!!),
                        R.layout.item_edit_photo,
                        parent,
                        false
                    )
                PhotoViewHolder(binding, itemHandler, lifecycle, fragmentWeakReference, binding.root)
            }
            else -> null!!
        }
    }

    companion object {
        const val VIEW_TYPE_PHOTO = 1
    }

}
