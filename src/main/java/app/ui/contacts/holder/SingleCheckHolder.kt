/*
 * Binds one single-choice row: the item goes to the data binding, taps on the row or its icon
 * reach the click handler with the position, and an InfoChooseAltItem shows the single or normal
 * checkbox drawable by its selected flag.
 */
package app.ui.contacts.holder

import androidx.fragment.app.Fragment
import app.choose.InfoChooseAltItem
import app.ui.binding.ItemEditSingleChooseBinding
import app.handler.ItemClickHandler
import app.list.BaseViewHolder
import app.list.ListItem
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner

class SingleCheckHolder(val binding: ItemEditSingleChooseBinding, val handler:ItemClickHandler, val lifecycleOwner: LifecycleOwner,fragmentWp: WeakReference<Fragment>) :
    BaseViewHolder(fragmentWp,binding.root) {

    override fun bind(info: ListItem?, position: Int) {
        binding.setVariable(1, info)
        binding.executePendingBindings()
        binding.root.setOnClickListener { v->
            handler.onItemClick(info, position,v)
        }
        binding.icon.setOnClickListener {
            handler.onItemClick(info,position,it)
        }
        // Rows of any other item type get the listeners but keep whatever background the icon
        // already had.
        if(info is InfoChooseAltItem){
            if(info.chooseInfo.selected){
                binding.icon.setBackgroundResource(R.drawable.ic__cbox_single)
            }else{
                binding.icon.setBackgroundResource(R.drawable.ic__cbox_normal)
            }
        }
    }
}
