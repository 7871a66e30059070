/*
 * Binds a PhotoItem to its row. It wires the shared click handler to three views, marks the first
 * position as selected and editable, and switches the icon whenever the item's state changes. Each
 * bind drops the observer from the previous bind before adding its own.
 */
package app.match.adapter2

import android.view.View
import androidx.fragment.app.Fragment
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import app.list.BaseViewHolder
import app.list.ListItem
import app.ui.binding.ItemEditPhotoBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.handler.ItemClickHandler

class PhotoViewHolder(
    var binding: ItemEditPhotoBinding,
    val handler: ItemClickHandler,
    val lifecycle: LifecycleOwner,
    fragmentWp: WeakReference<Fragment>,
    val view: View
) :
    BaseViewHolder(fragmentWp, view) {

    /**
     * Removes the state observer added by the latest bind, and is null when no PhotoItem was
     * bound.
     */
    private var stateUnbind: (() -> Unit)? = null

    override fun bind(info: ListItem?, position: Int) {
        // set the layout's data binding variables by their generated ids
        binding.setVariable(3, handler)
        binding.setVariable(1, info)
        binding.executePendingBindings()
        binding.setLifecycleOwner(lifecycle)
        binding.root.setOnClickListener { handler.onItemClick(info, position, it) }
        binding.roundImage.setOnClickListener { handler.onItemClick(info, position, it) }
        binding.image.setOnClickListener { handler.onItemClick(info, position, it) }
        // Without this, a recycled holder would keep observing its old item and overwrite the
        // image from that item's state.
        stateUnbind?.invoke()
        stateUnbind = null
        (info as? PhotoItem)?.let { item ->

            item.selected.setValue(position == 0)
            // Only position 0 is forced to STATE_EDIT, and other positions keep their state. So an
            // empty photo at position 0 shows the edit icon, not the add icon.
            if (position == 0) {
                item.state.setValue(PhotoItem.STATE_EDIT)
            }
            val observer = object : Observer<Int?> {

                override fun onChanged(integer: Int?) {
                    when (integer) {
                        PhotoItem.STATE_EDIT -> binding.image.setImageResource(R.drawable.ic__photo_edit)
                        PhotoItem.STATE_DELETE -> binding.image.setImageResource(R.drawable.ic__photo_delete)
                        PhotoItem.STATE_ADD -> binding.image.setImageResource(R.drawable.ic__photo_add)
                    }
                }
            }
            item.state.observe(lifecycle, observer)
            stateUnbind = { item.state.removeObserver(observer) }
        }
    }

}
