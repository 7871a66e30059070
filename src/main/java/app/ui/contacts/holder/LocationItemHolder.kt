/*
 * Binds one location row in a choice list. The item goes to the data binding, and taps on the row
 * or its checkbox view reach the shared click handler with the row's position. For a
 * LocationChooseItem, the checkbox is drawn from the location's selected flag and the title comes
 * from the field picked by its type.
 */
package app.ui.contacts.holder

import androidx.fragment.app.Fragment
import app.choose.LocationChooseItem
import app.res.ResourceUtils
import app.ui.binding.ItemEditChooseLocationBinding
import app.handler.ItemClickHandler
import app.list.BaseViewHolder
import app.list.ListItem
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner

class LocationItemHolder(val binding: ItemEditChooseLocationBinding, val handler: ItemClickHandler, val lifecycleOwner: LifecycleOwner, fragmentWp: WeakReference<Fragment>) :
    BaseViewHolder(fragmentWp,binding.root) {

    override fun bind(info: ListItem?, position: Int) {
        binding.setVariable(1, info)
        binding.executePendingBindings()
        binding.root.setOnClickListener { v->
            handler.onItemClick(info, position,v)
        }
        binding.cbox.setOnClickListener {
            handler.onItemClick(info,position,it)
        }
        if(info is LocationChooseItem){
            if(info.location.isSelected){
                binding.cbox.setBackgroundResource(R.drawable.ic__cbox__location)
            }else{
                // Clearing the background matters because holders are reused: without it, a
                // recycled row would keep the drawable of an earlier selected item.
                binding.cbox.background = null
            }
            val loc = info.location
            // Type 1 reads the country, 2 the state and 3 the city; an id of -1 swaps the name for
            // the not_set string, a null field leaves the title empty, and any other type keeps
            // whatever the binding set.
            if(loc.type == 1){
                binding.title.text = loc.country?.name
                loc.country?.let {
                    if(it.id == -1){
                        binding.title.text = ResourceUtils.getString(R.string.not_set)
                    }
                }

            }
            if(loc.type == 2){
                binding.title.text = loc.state?.name
                loc.state?.let {
                    if(it.id == -1){
                        binding.title.text = ResourceUtils.getString(R.string.not_set)
                    }
                }
            }
            if(loc.type == 3){
                binding.title.text = loc.city?.name
                loc.city?.let {
                    if(it.id == -1){
                        binding.title.text = ResourceUtils.getString(R.string.not_set)
                    }
                }
            }
        }
    }
}
