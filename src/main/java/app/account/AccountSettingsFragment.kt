/*
 * Shows the account settings screen as a vertical list. onCreateView inflates fragment_settings,
 * and onViewCreated finds its RecyclerView and gives a PreferenceAdapter the rows from
 * buildAccountItems. Those rows are section titles and text entries, then a version row labelled
 * by getAppVersionName, then a spacer. Between onStart and onStop the fragment is registered on
 * the default EventBus, and each TextItem event delivered in that window shows RateUsDialog.
 */
package app.account

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellavex.dating.R
import com.wellavex.dating.mobile.application.WellavexApplication
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import s.l.y.g.t.zi.PreferenceAdapter
import app.ui.base.BaseFragment2
import app.adapter.item.SpacerItem
import app.adapter.item.TextItem
import app.adapter.item.TitleItem
import app.adapter.item.VersionItem
import app.list.ListItem
import org.greenrobot.eventbus.EventBus
import app.rateus.RateUsDialog

class AccountSettingsFragment : BaseFragment2() {

    /**
     * The order of the add calls is the on-screen order: each TitleItem heads the TextItem rows
     * after it. The list differs from SettingsFragment's in its delete-account entry and in
     * reading the version label from the package.
     */
    private fun buildAccountItems(): List<ListItem> {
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
        items.add(TextItem(getString(R.string.settings_delete_account)))
        // The label is looked up again each time the view is created, since buildAccountItems runs
        // from onViewCreated.
        items.add(VersionItem(getAppVersionName()))
        items.add(SpacerItem())
        return items
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    // Falls back to a fixed label when no package info is available
    fun getAppVersionName(): String {
        // The safe call on packageManager makes packageInfo null when there is no manager, which
        // leads to the fallback below. The lookup is for this app's own package name.
        val packageInfo =
            WellavexApplication.application.packageManager?.getPackageInfo(
                WellavexApplication.application.packageName, PackageManager.GET_CONFIGURATIONS
            )

        if (packageInfo == null) return "v 1.0.01"
        // Returns the version name the installed package declares, so the row follows the build
        // rather than a fixed string.
        return packageInfo.versionName
    }

    // Any clicked text item opens the dialog
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TextItem?) {
        // ThreadMode.MAIN delivers the event on the main thread, where the fragment manager may be
        // used. Using childFragmentManager makes the dialog belong to this fragment.
        RateUsDialog.show(childFragmentManager)
    }

    override fun onStart() {
        // Paired with EventBus.getDefault().unregister(this) in onStop, so unlike
        // FeedbackSubjectFragment the pair spans only the started window, not the whole lifetime.
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setting_recyleviwe exists only once onCreateView has inflated fragment_settings.
        val setting_recyleviwe = view.findViewById<RecyclerView>(R.id.setting_recyleviwe)
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself.
        setting_recyleviwe.setHasFixedSize(true)
        setting_recyleviwe.setLayoutManager(LinearLayoutManager(requireActivity()))
        // A fresh adapter and list are made for each new view, so the row strings follow the
        // current configuration.
        setting_recyleviwe.adapter = PreferenceAdapter(this, buildAccountItems())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(): AccountSettingsFragment {
            return AccountSettingsFragment()
        }
    }
}
