/*
 * Binds a subject row that shows a title and an unchecked checkbox; checking the box posts the
 * BodyItem through SubjectCheckListener.
 */
package app.settings.holder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import app.list.BaseViewHolder
import app.list.ListItem
import app.adapter.item.BodyItem
import com.wellavex.dating.R
import java.lang.ref.WeakReference

class SubjectHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {
    override fun bind(info: ListItem?, position: Int) {
        if (info == null) return
        if (info is BodyItem) {
            val title = itemView.findViewById<TextView>(R.id.subject_title)
            title.text = info.text
            val checkBox: AppCompatCheckBox = itemView.findViewById(com.wellavex.dating.R.id.checkbox)
            // The old listener is detached before the box is reset, so the reset never reaches a
            // listener built for an item this recycled row showed before.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = false
            checkBox.setOnCheckedChangeListener(SubjectCheckListener(info))
        }
    }
}
