/*
 * Binds an empty-photo row: it sets the item and click handler as binding variables, flushes them
 * at once, and forwards taps on the row's button to the handler along with the item and position.
 */
package app.photo

import android.view.View
import androidx.fragment.app.Fragment
import app.handler.ItemClickHandler
import app.list.BaseViewHolder
import app.list.ListItem
import app.log.Logger
import app.ui.binding.ItemBrowserEmptyPhotoBinding
import java.lang.ref.WeakReference

class EmptyPhotoViewHolder(
    var binding: ItemBrowserEmptyPhotoBinding, val handler: ItemClickHandler, val fragmentWeakReference: WeakReference<Fragment>, val view: View,
) :
    BaseViewHolder(fragmentWeakReference, view) {

    override fun bind(listItem: ListItem?, position: Int) {
        Logger.log("UserPhotoAdapter", "onBind() , position = $position")
        // bind the item and the click handler
        binding.setVariable(1, listItem)
        binding.setVariable(3, handler)
        // 刷新布局
        binding.executePendingBindings()
        // The listener goes on the button, not on the row root as in PhotoViewHolder.
        binding.button.setOnClickListener { view ->
            handler.onItemClick(
                listItem,
                position,
                view
            )
        }
    }
}
