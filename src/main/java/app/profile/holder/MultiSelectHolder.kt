/*
 * Binds one option of a multi-select list. The title comes from the item's chooseInfo, and the
 * checkbox image reflects its isSelected flag. A tap on the whole row or on the image calls
 * toggleSelection on the item, passing the bound position and the clicked view. This holder
 * changes the image only in bind, so a tap shows the new state once the row is bound again.
 */
package app.profile.holder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.fillinfo.ChooseOptionItem
import app.ui.binding.ItemFillMultiChooseBinding
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import app.list.BaseViewHolder
import app.list.ListItem

class MultiSelectHolder(
    val binding: ItemFillMultiChooseBinding,
    val lifecycleOwner: LifecycleOwner,
    fragmentWp: WeakReference<Fragment>
): BaseViewHolder(fragmentWp, binding.root) {

    override fun bind(info: ListItem?, position: Int) {
        (info as? ChooseOptionItem)?.let { item ->
            binding.title.setText(item.chooseInfo.title)
            // The row and the image get separate listener objects, but both make the same
            // toggleSelection call, so a tap on either spot has the same effect.
            binding.root.setOnClickListener(ItemClickListener(item,this,info,position))
            binding.image.setOnClickListener(ItemClickListener2(item,this,info,position))
            if (item.chooseInfo.isSelected) {
                binding.image.setBackgroundResource(R.drawable.ic__cbox_multi_black)
            } else {
                // The unselected state uses the same normal box drawable as single-select rows.
                binding.image.setBackgroundResource(R.drawable.ic__cbox_normal_black)
            }
        }
    }

    private class ItemClickListener(
        private val item: ChooseOptionItem,
        private val holder: MultiSelectHolder,
        private val info: ListItem?,
        private val position: Int
    ): View.OnClickListener {

        override fun onClick(view: View) {
            item.toggleSelection(info as ChooseOptionItem,position,view)
        }
    }

    private class ItemClickListener2(
        private val item: ChooseOptionItem,
        private val holder: MultiSelectHolder,
        private val info: ListItem?,
        private val position: Int
    ): View.OnClickListener {

        override fun onClick(view: View) {
            item.toggleSelection(info as ChooseOptionItem,position,view)
        }
    }
}
