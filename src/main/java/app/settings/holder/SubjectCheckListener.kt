/*
 * Posts the bound list item on the default EventBus when its checkbox becomes checked; unchecking
 * posts nothing.
 */
package app.settings.holder

import android.widget.CompoundButton
import app.list.ListItem
import org.greenrobot.eventbus.EventBus

class SubjectCheckListener(private val info: ListItem) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // forward the checked item as an event
            EventBus.getDefault().post(info)
        }
    }
}
