/*
 * Binds one option of a single-select list. It shows the option's title and an icon chosen from
 * chooseInfo.isSelected. A tap on the row or on the icon calls selectItem on the item, passing the
 * bound position and the clicked view. The icon background is set only during bind, so a changed
 * selection appears once the row is bound again.
 */
package app.profile.holder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.fillinfo.SingleChooseOptionItem
import app.ui.binding.ItemFillSingleChooseBinding
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import app.list.BaseViewHolder
import app.list.ListItem

class SingleSelectHolder(
    val binding: ItemFillSingleChooseBinding,
    val lifecycleOwner: LifecycleOwner,
    fragmentWp: WeakReference<Fragment>
): BaseViewHolder(fragmentWp, binding.root) {

    override fun bind(info: ListItem?, position: Int) {
        (info as? SingleChooseOptionItem)?.let { item ->
            binding.root.setOnClickListener(ItemClickListener(item,this,info,position))
            // The icon gets its own listener because a child view with a click listener consumes
            // its own taps. Both listeners make the same selectItem call.
            binding.icon.setOnClickListener(ItemClickListener2(item,this,info,position))
            binding.title.setText(item.chooseInfo.title)
            if (item.chooseInfo.isSelected) {
                // The selected state uses the single-choice drawable; the unselected state shares
                // the normal box drawable with multi-select rows.
                binding.icon.setBackgroundResource(R.drawable.ic__cbox_single_black)
            } else {
                binding.icon.setBackgroundResource(R.drawable.ic__cbox_normal_black)
            }
        }
    }

    private class ItemClickListener(
        private val item: SingleChooseOptionItem,
        private val holder: SingleSelectHolder,
        private val info: ListItem?,
        private val position: Int
    ): View.OnClickListener {

        override fun onClick(view: View) {
            item.selectItem(info as SingleChooseOptionItem,position,view)
        }
    }

    private class ItemClickListener2(
        private val item: SingleChooseOptionItem,
        private val holder: SingleSelectHolder,
        private val info: ListItem?,
        private val position: Int
    ): View.OnClickListener {

        override fun onClick(view: View) {
            item.selectItem(info as SingleChooseOptionItem,position,view)
        }
    }
}
