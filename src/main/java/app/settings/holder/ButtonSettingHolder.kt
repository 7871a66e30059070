/*
 * Shows a HeadingItem's title on the row's button and, on tap, posts a ButtonClickEvent to the
 * default EventBus, so subscribers elsewhere decide what the click does.
 */
package app.settings.holder

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.adapter.item.HeadingItem
import app.list.BaseViewHolder
import app.list.ListItem
import app.event.ButtonClickEvent
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class ButtonSettingHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        info ?: return
        if (info is HeadingItem) {
            itemView.findViewById<TextView>(R.id.button).apply {
                text = info.title
            }
            // setOnClickListener replaces any earlier listener, so rebinding a recycled row never
            // posts twice per tap.
            itemView.findViewById<TextView>(R.id.button).setOnClickListener {
                EventBus.getDefault().post(ButtonClickEvent())
            }
        }
    }

}
