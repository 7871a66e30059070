/*
 * Row holder for PlaceholderInfo items. bind checks the type but changes no view, so the row keeps
 * its inflated layout as is.
 */
package app.message.holder

import android.view.View
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import app.list.BaseViewHolder
import app.list.ListItem
import app.message.item.PlaceholderInfo

class PlaceholderHolder(
    fragmentWp: WeakReference<Fragment>,
    view: View
) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        if (info != null && info is PlaceholderInfo) {
            // Placeholder rows show no data.
        }
    }

}
