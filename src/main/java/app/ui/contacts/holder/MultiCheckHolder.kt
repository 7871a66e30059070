/*
 * Binds one multi-choice row: the item goes to the data binding, taps on the row or its image view
 * reach the click handler with the position, and an InfoChooseItem shows the multi or normal
 * checkbox drawable by its selected flag.
 */
package app.ui.contacts.holder

import androidx.fragment.app.Fragment
import app.choose.InfoChooseItem
import app.ui.binding.ItemEditMultiChooseBinding
import app.handler.ItemClickHandler
import app.list.BaseViewHolder
import app.list.ListItem
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner

class MultiCheckHolder(val binding: ItemEditMultiChooseBinding, val handler: ItemClickHandler, val lifecycleOwner: LifecycleOwner, fragmentWp: WeakReference<Fragment>) :
    BaseViewHolder(fragmentWp,binding.root) {

    override fun bind(info: ListItem?, position: Int) {
        binding.setVariable(1, info)
        binding.executePendingBindings()
        binding.root.setOnClickListener { v->
            handler.onItemClick(info, position,v)
        }
        binding.imageView.setOnClickListener {
            handler.onItemClick(info,position,it)
        }
        if(info is InfoChooseItem){
            // Both branches set a drawable, so a reused holder never keeps the previous row's
            // check state.
            if(info.chooseInfo.selected){
                binding.imageView.setBackgroundResource(R.drawable.ic__cbox_multi)
            }else{
                binding.imageView.setBackgroundResource(R.drawable.ic__cbox_normal)
            }
        }
    }
}
