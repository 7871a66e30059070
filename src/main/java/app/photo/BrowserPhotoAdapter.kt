/*
 * Shows a list of photo and empty-photo slots, choosing the row layout and view holder by each
 * item's itemType. Both holders get the same click handler and a weak reference to the fragment.
 * The list starts empty and grows through addItems or appendItems.
 */
package app.photo

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.handler.ItemClickHandler
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem
import app.res.ViewUtils
import app.ui.binding.ItemBrowserEmptyPhotoBinding
import app.ui.binding.ItemBrowserPhotoBinding
import com.wellavex.dating.R
import androidx.databinding.DataBindingUtil

class BrowserPhotoAdapter(fragment: Fragment, val itemHandler: ItemClickHandler) :
    BaseListAdapter(fragment, emptyList()) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
		return when (viewType) {
			TYPE_EMPTY_PHOTO -> {
				val binding = DataBindingUtil.inflate<ItemBrowserEmptyPhotoBinding>(
						ViewUtils.inflaterFrom(parent!!), R.layout.item_browser_empty_photo, parent, false)
				EmptyPhotoViewHolder(binding, itemHandler, fragmentWeakReference, binding.root)
			}
			TYPE_PHOTO -> {
				val binding = DataBindingUtil.inflate<ItemBrowserPhotoBinding>(
						ViewUtils.inflaterFrom(parent!!), R.layout.item_browser_photo, parent, false)
				PhotoViewHolder(binding, itemHandler, fragmentWeakReference, binding.root)
			}
			else -> { return null!! }
		}
	}

	/**
	 * Adds to the end and redraws the whole list; a null collection leaves the list and views
	 * untouched.
	 */
	fun addItems(msgResult: Collection<ListItem>?) {
		msgResult?.let {
			items.addAll(it)
			notifyDataSetChanged()
		}
	}

	/**
	 * Adds to the end and notifies only the new range; for example, 3 existing items plus 2 new
	 * ones notify positions 3 and 4.
	 */
	fun appendItems(items: Collection<ListItem>?) {
		items?.let {
			val from: Int = this.items.size
			this.items.addAll(it)
			notifyItemRangeInserted(from, it.size)
		}
	}

    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_EMPTY_PHOTO = 2
    }
}
