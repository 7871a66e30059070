/*
 * Binds a settings list row that shows the app version. A null item, or any item other than a
 * VersionItem, leaves the row unchanged, so it keeps text from an earlier bind.
 */
package app.settings.holder

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.list.BaseViewHolder
import app.list.ListItem
import app.adapter.item.VersionItem
import com.wellavex.dating.R
import java.lang.ref.WeakReference

class AppVersionHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {
    override fun bind(info: ListItem?, position: Int) {
        if (info == null) return
        if (info is VersionItem) {
            val text = itemView.findViewById<TextView>(R.id.app_version)
            text.text = info.version
        }
    }
}
