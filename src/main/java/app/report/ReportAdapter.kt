/*
 * Creates the view holders for the report list, mapping each view type number to a layout and
 * holder class; the item list and the weak fragment reference come from BaseListAdapter.
 */
package app.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.settings.holder.ButtonSettingHolder
import app.settings.holder.EditTextHolder
import app.settings.holder.SettingCheckHolder
import app.settings.holder.SettingTitleHolder
import com.wellavex.dating.R
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem

class ReportAdapter(fragment: Fragment, list: List<ListItem>) :
    BaseListAdapter(fragment, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        var holder: BaseViewHolder? = null
        // Only types 6, 8, 9 and 10 assign a holder; any other value reaches the !! below with
        // null and throws a NullPointerException.
        when (viewType) {
            6 -> {
                val view = layoutInflater.inflate(R.layout.preference_tip_title, parent, false)
                // Each holder gets the base adapter's weak fragment reference rather than the
                // fragment itself.
                holder = SettingTitleHolder(fragmentWeakReference, view)
            }
            8 -> {
                val muticheckboxView =
                    layoutInflater.inflate(R.layout.preference_checkbox_muti, parent, false)
                holder = SettingCheckHolder(fragmentWeakReference, muticheckboxView)
            }
            9 -> {
                val inputView = layoutInflater.inflate(R.layout.preference_input, parent, false)
                holder = EditTextHolder(fragmentWeakReference, inputView)
            }
            10 -> {
                val buttonView = layoutInflater.inflate(R.layout.preference_button, parent, false)
                holder = ButtonSettingHolder(fragmentWeakReference, buttonView)
            }
        }
        return holder!!
    }
}
