package app.list

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Holds its fragment only weakly, so a row never keeps a closed screen alive.
 */
abstract class BaseViewHolder(val fragmentWp: WeakReference<Fragment>, view: View) :
    RecyclerView.ViewHolder(view) {

    val fragment: Fragment?
        get() = fragmentWp.get()

    val activity: FragmentActivity?
        get() = fragment?.activity

    abstract fun bind(info: ListItem?, position: Int)
}
