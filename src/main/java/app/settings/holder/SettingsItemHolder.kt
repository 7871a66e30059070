/*
 * Binds a settings row for a TextItem and routes taps by the row's own text. Most entries open a
 * settings screen, while rate-us is posted on the EventBus for another component to handle.
 */
package app.settings.holder

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.list.BaseViewHolder
import app.list.ListItem
import app.adapter.item.TextItem
import app.res.ResourceUtils
import com.wellavex.dating.R
import com.wellavex.dating.mobile.ui.home.settings.ChangePwdActivity
import com.wellavex.dating.mobile.ui.home.settings.DeleteAccountActivity
import com.wellavex.dating.mobile.ui.home.settings.FeedbackActivity
import com.wellavex.dating.mobile.ui.home.settings.PirvacyTermsActivity
import com.wellavex.dating.mobile.ui.home.settings.PushSwitchSettingsActivity
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

class SettingsItemHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {
    override fun bind(info: ListItem?, position: Int) {
        if (info == null) return
        if (info is TextItem) {
            val text = itemView.findViewById<TextView>(R.id.setting_textview)
            text.text = info.text
            // Each bind replaces the previous listener, so a recycled row acts on its current
            // item. A tap does nothing when no activity is available.
            itemView.setOnClickListener {
                // Branches are tried from top to bottom and the first match wins. The first five
                // match English substrings, the last two compare the whole text with string
                // resources, and text that matches none of them does nothing.
                activity?.let { a ->
                    if (info.text.contains("Push Notif")) {
                        PushSwitchSettingsActivity.start(a)
                    } else if (info.text.contains("Change Pass")) {
                        ChangePwdActivity.start(a)
                    } else if (info.text.contains("Feedback")) {
                        FeedbackActivity.start(a)
                    } else if (info.text.contains("Privacy Pol")) {
                        PirvacyTermsActivity.start(a, true)
                    } else if (info.text.contains("Terms of")) {
                        PirvacyTermsActivity.start(a, false)
                    } else if (info.text == ResourceUtils.getString(R.string.settings_rate_us)) {
                        // forward the tapped item as an event
                        EventBus.getDefault().post(info)
                    } else if (info.text == ResourceUtils.getString(R.string.settings_delete_account)) {
                        DeleteAccountActivity.start(a)
                    }
                }

            }
        }
    }
}
