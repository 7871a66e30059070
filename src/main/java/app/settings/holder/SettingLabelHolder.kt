package app.settings.holder

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.adapter.item.SectionItem
import app.list.BaseViewHolder
import app.list.ListItem
import com.wellavex.dating.R
import java.lang.ref.WeakReference

class SettingLabelHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        info ?: return
        // Only a SectionItem sets the label. Any other item leaves the text the view already
        // shows.
        if (info is SectionItem) {
            itemView.findViewById<TextView>(R.id.setting_textview).apply {
                text = info.title
            }
        }
    }

}
