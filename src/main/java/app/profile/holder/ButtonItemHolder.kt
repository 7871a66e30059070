/*
 * Binds a photo row: if the bound item is a PhotoItem, a tap on the firstText view calls that
 * item's addPhoto. Any other item type, or null, sets no listener.
 */
package app.profile.holder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.fillinfo.PhotoItem
import app.ui.binding.ItemFillPhotoBinding
import java.lang.ref.WeakReference
import app.list.BaseViewHolder
import app.list.ListItem

class ButtonItemHolder(
    val binding: ItemFillPhotoBinding,
    val lifecycleOwner: LifecycleOwner,
    fragmentWp: WeakReference<Fragment>
): BaseViewHolder(fragmentWp, binding.root) {

    override fun bind(info: ListItem?, position: Int) {
        (info as? PhotoItem)?.let { item ->
            binding.firstText.setOnClickListener(ButtonClickListener(item))
        }
    }

    /**
     * Keeps the item captured at bind time, so a tap reaches the item from the latest bind.
     */
    private class ButtonClickListener(
        private val item: PhotoItem
    ): View.OnClickListener {

        override fun onClick(view: View) {
            item.addPhoto()
        }
    }
}
