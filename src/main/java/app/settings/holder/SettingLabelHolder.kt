package app.settings.holder

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import app.prefs2.UserConfigPrefs
import androidx.fragment.app.Fragment
import app.adapter.item.SectionItem
import app.list.BaseViewHolder
import app.list.ListItem
import com.wellavex.dating.R
import java.lang.ref.WeakReference

class SettingLabelHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        info ?: return
        // Only a SectionItem sets the label and wires the switch, which keeps its state in
        // UserConfigPrefs. Any other item leaves the row as it is.
        if (info is SectionItem) {
            itemView.findViewById<TextView>(R.id.setting_textview).apply {
                text = info.title
            }
            val switch = itemView.findViewById<CompoundButton>(R.id.setting_switch)
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = UserConfigPrefs.isMessagePushOn
            switch.setOnCheckedChangeListener { _, isChecked -> UserConfigPrefs.isMessagePushOn = isChecked }
        }
    }

}
