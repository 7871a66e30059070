package app.settings.holder

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.adapter.item.CheckboxItem
import app.list.BaseViewHolder
import app.list.ListItem
import com.wellavex.dating.R
import java.lang.ref.WeakReference

class SettingCheckHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        // A null item binds nothing.
        if (info == null) {
            return
        }
        if (info is CheckboxItem) {
            itemView.findViewById<TextView>(R.id.setting_textview).apply {
                text = info.title
            }
            // The checkbox state is set from info here, and changes are reported back.
            val checkBox = itemView.findViewById<CheckBox>(R.id.setting_checbox)
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = info.isChecked
            // Clicking anywhere on the row toggles the checkbox
            itemView.setOnClickListener {
                // Setting isChecked fires the change listener below, so row clicks also reach
                // info.isChecked.
                checkBox.isChecked = !checkBox.isChecked
            }
            checkBox.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked -> info.isChecked = isChecked })
        }
    }
}
