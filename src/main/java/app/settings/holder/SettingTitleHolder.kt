package app.settings.holder

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.list.BaseViewHolder
import app.list.ListItem
import app.adapter.item.ButtonItem
import app.adapter.item.TitleItem
import com.wellavex.dating.R
import java.lang.ref.WeakReference

class SettingTitleHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {
    override fun bind(info: ListItem?, position: Int) {
        if (info == null) return
        // A tip row (ButtonItem) shows its text like a title. Any other item leaves the row
        // showing whatever an earlier bind set.
        if (info is TitleItem) {
            val text = itemView.findViewById<TextView>(R.id.setting_title)
            text.text = info.title
        } else if (info is ButtonItem) {
            itemView.findViewById<TextView>(R.id.setting_title).text = info.title
        }
    }
}
