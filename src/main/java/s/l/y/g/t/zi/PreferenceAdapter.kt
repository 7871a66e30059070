/*
 * Creates the view holders for a settings list on top of BaseListAdapter. Each handled view type
 * selects one layout and one holder class. Every holder receives the adapter's
 * fragmentWeakReference together with the inflated view. Item data and binding stay with
 * BaseListAdapter and its ListItem list; this class only maps view types to holders.
 */
package s.l.y.g.t.zi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.wellavex.dating.R
import app.settings.holder.AppVersionHolder
import app.settings.holder.LogoutHolder
import app.settings.holder.SectionTitleHolder
import app.settings.holder.SettingLabelHolder
import app.settings.holder.SettingsItemHolder
import app.settings.holder.SettingTitleHolder
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem

class PreferenceAdapter(fragment: Fragment, list: List<ListItem>) :
    BaseListAdapter(fragment, list) {
    /**
     * For example, viewType 2 (TYPE_SWITCH) inflates preference_switch into a SettingLabelHolder.
     * A viewType with no branch, including 7 to 10, reaches else, and the non-null assertion turns
     * that null into a NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(requireContext())
        return when (viewType) {
            TYPE_TITLE -> {
                // attachToRoot is false, so parent supplies only the layout parameters and
                // attaching the view is left to whoever calls onCreateViewHolder.
                val view = inflater.inflate(R.layout.preference_title, parent, false)
                SectionTitleHolder(fragmentWeakReference, view)
            }

            TYPE_SWITCH -> {
                val view = inflater.inflate(R.layout.preference_switch, parent, false)
                SettingLabelHolder(fragmentWeakReference, view)
            }

            TYPE_TEXTVIEW -> {
                val view = inflater.inflate(R.layout.preference_textview, parent, false)
                SettingsItemHolder(fragmentWeakReference, view)
            }

            TYPE_VERSION -> {
                val view = inflater.inflate(R.layout.preference_version, parent, false)
                AppVersionHolder(fragmentWeakReference, view)
            }

            TYPE_LOGOUT -> {
                val view = inflater.inflate(R.layout.preference_logout, parent, false)
                LogoutHolder(fragmentWeakReference, view)
            }

            TYPE_TIP_TITLE -> {
                val view = inflater.inflate(R.layout.preference_tip_title, parent, false)
                SettingTitleHolder(fragmentWeakReference, view)
            }

            else -> null
        }!!
    }

    /**
     * These are the viewType codes that onCreateViewHolder matches; only 1 to 6 have a branch
     * there.
     */
    companion object {
        /**
         * 定义常量
         */
        const val TYPE_TITLE: Int = 1
        const val TYPE_SWITCH: Int = 2
        const val TYPE_TEXTVIEW: Int = 3
        const val TYPE_VERSION: Int = 4
        const val TYPE_LOGOUT: Int = 5
        const val TYPE_TIP_TITLE: Int = 6
        const val TYPE_SEVEN: Int = 7
        const val TYPE_EIGHT: Int = 8
        const val TYPE_NINE: Int = 9
        const val TYPE_TEN: Int = 10
    }
}
