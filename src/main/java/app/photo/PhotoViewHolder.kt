/*
 * Binds a photo row the same way as EmptyPhotoViewHolder, but a tap anywhere on the row's root
 * view reports the item and position to the handler.
 */
package app.photo

import android.view.View
import androidx.fragment.app.Fragment
import app.handler.ItemClickHandler
import app.list.BaseViewHolder
import app.list.ListItem
import app.log.Logger
import app.ui.binding.ItemBrowserPhotoBinding
import java.lang.ref.WeakReference

class PhotoViewHolder(
    var binding: ItemBrowserPhotoBinding,
    val handler: ItemClickHandler,
    val fragmentWeakReference: WeakReference<Fragment>,
    val view: View,
) :
    BaseViewHolder(fragmentWeakReference, view) {

    override fun bind(listItem: ListItem?, position: Int) {
        Logger.log("UserPhotoAdapter", "onBind() , position = $position")
        // bind the item and the click handler
        binding.setVariable(1, listItem)
        binding.setVariable(3, handler)
        // 刷新布局
        binding.executePendingBindings()
        binding.root.setOnClickListener { view -> handler.onItemClick(listItem, position, view) }
    }
}
