/*
 * Shows the notification settings screen as a short list. onCreateView inflates fragment_settings,
 * and onViewCreated sets up its RecyclerView with a PreferenceAdapter over the rows from
 * buildNotificationItems. The rows are a ButtonItem holding the push notification tip followed by
 * a SectionItem for messages.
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
import app.adapter.item.ButtonItem
import app.adapter.item.SectionItem
import app.list.ListItem

class NotificationSettingsFragment : BaseFragment2(){
    /**
     * Two rows in fixed order: the tip button first, then the messages section. Their strings are
     * read each time the view is created.
     */
    private fun buildNotificationItems(): List<ListItem> {
        val items: MutableList<ListItem> = ArrayList()
        items.add(ButtonItem(getString(R.string.push_notif_tip)))
        items.add(SectionItem(getString(R.string.messages)))
        return items
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Same layout as SettingsFragment, with its setting_recyleviwe list.
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view exists only after onCreateView has inflated fragment_settings.
        val setting_recyleviwe = view.findViewById<RecyclerView>(R.id.setting_recyleviwe)
        setting_recyleviwe.setHasFixedSize(true)
        setting_recyleviwe.setLayoutManager(LinearLayoutManager(requireActivity()))
        // Each new view gets a new adapter over a freshly built list. This shares
        // PreferenceAdapter with the other settings screens, which pass it TitleItem and TextItem
        // rows instead.
        setting_recyleviwe.adapter = PreferenceAdapter(this, buildNotificationItems())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(): NotificationSettingsFragment {
            return NotificationSettingsFragment()
        }
    }
}
