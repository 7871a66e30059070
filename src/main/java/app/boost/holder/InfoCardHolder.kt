/*
 * Binds an IconTextInfo item into an icon and two text views by resolving the drawable and string
 * resource ids it carries.
 */
package app.boost.holder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.boost.model.IconTextInfo
import app.list.BaseViewHolder
import app.list.ListItem
import app.res.ResourceUtils
import com.wellavex.dating.R
import java.lang.ref.WeakReference

class InfoCardHolder(fragmentWeakReference: WeakReference<Fragment>, view: View) :
    BaseViewHolder(fragmentWeakReference, view) {

    override fun bind(info: ListItem?, position: Int) {

        // Null items and other types return early, leaving the row's views as they were.
        info ?: return

        if (info !is IconTextInfo) return

        val icon = itemView.findViewById<AppCompatImageView>(R.id.icon)
        val title: TextView = itemView.findViewById<AppCompatTextView>(R.id.title)
        val content: TextView = itemView.findViewById<AppCompatTextView>(com.wellavex.dating.R.id.content)

        // Title and content are resolved to strings through ResourceUtils before being set.
        icon.setImageResource(info.iconRes)
        title.text = ResourceUtils.getString(info.titleRes)
        content.text = ResourceUtils.getString(info.contentRes)

    }
}
