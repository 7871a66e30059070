/*
 * Shows the general settings list. It follows the same inflate, find and adapt path as
 * AccountSettingsFragment but registers for no events. Its list has no delete-account entry, and
 * its version label is a fixed string rather than one read from the package.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellavex.dating.R
import androidx.recyclerview.widget.RecyclerView
import s.l.y.g.t.zi.PreferenceAdapter
import app.ui.base.BaseFragment2
import app.adapter.item.SpacerItem
import app.adapter.item.TextItem
import app.adapter.item.TitleItem
import app.adapter.item.VersionItem
import app.list.ListItem

class SettingsFragment : BaseFragment2() {

    /**
     * The order of the add calls is the display order: titles for notifications, account and
     * other, each followed by its text entries. The list then ends with the version row and a
     * spacer.
     */
    private fun buildSettingItems(): List<ListItem> {
        val items: MutableList<ListItem> = ArrayList()
        items.add(TitleItem(getString(R.string.settings_notification_title)))
        items.add(TextItem(getString(R.string.settings_notification)))
        items.add(TitleItem(getString(R.string.settings_title_account)))

        items.add(TextItem(getString(R.string.settings_change_pwd)))
        items.add(TitleItem(getString(R.string.settings_title_other)))

        items.add(TextItem(getString(R.string.settings_feedback)))
        items.add(TextItem(getString(R.string.settings_rate_us)))
        items.add(TextItem(getString(R.string.settings_privacy)))
        items.add(TextItem(getString(R.string.settings_terms)))
        // This fixed label matches AccountSettingsFragment's fallback, but here it is used every
        // time, whatever the installed version.
        items.add(VersionItem("v 1.0.01"))
        items.add(SpacerItem())
        return items
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val setting_recyleviwe = view.findViewById<RecyclerView>(R.id.setting_recyleviwe)
        // These views from fragment_settings exist only after onCreateView has inflated that
        // layout, so they are used here and not in onCreate.
        setting_recyleviwe.setHasFixedSize(true)
        setting_recyleviwe.setLayoutManager(LinearLayoutManager(requireActivity()))
        // Each onViewCreated builds a new list, so after a configuration change the rows pick up
        // strings for the new locale or resources.
        setting_recyleviwe.adapter = PreferenceAdapter(this, buildSettingItems())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}
