/*
 * Binds no data. Each bind writes the row's on-screen x and y position to the error log under the
 * tag EmptyHolder.
 */
package app.message.holder

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import app.list.BaseViewHolder
import app.list.ListItem

class DebugPositionHolder(
    fragmentWp: WeakReference<Fragment>,
    view: View
) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        // getLocationOnScreen fills this two-element array with x, then y.
        val location = intArrayOf(0, 0)
        itemView.getLocationOnScreen(location)
        Log.e("EmptyHolder", "${location[0]}  ==  ${location[1]}")
    }

}
