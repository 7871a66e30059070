/*
 * Presents a limited-time chat offer through the shared confirm dialog layout, sending analytics
 * on show and on confirm. Confirming bumps the chat-hint counter, posts a TabPosition(1) event
 * over EventBus and closes the dialog; an explicit dismiss call bumps the counter too.
 */
package app.trail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsEvent
import app.dialog.ConfirmDialogFragment
import app.prefs2.UserConfigPrefs
import app.res.ResourceUtils
import app.state.TabPosition
import com.wellavex.dating.R
import org.greenrobot.eventbus.EventBus

class TrailLimitDialog : ConfirmDialogFragment() {

    companion object {
        fun show(fm: FragmentManager, tag: String?) {
            TrailLimitDialog().show(fm, tag)
            // Logged as soon as show is requested; the fragment transaction itself commits later.
            AnalyticsEvent("trail_limit_show").send()
        }
    }

    override fun dismiss() {
        super.dismiss()
        UserConfigPrefs.showHintChat++
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets back press and outside taps close the dialog.
        setCancelable(true)
        val content = ResourceUtils.getString(R.string.limited_time_chat)
        val title = ResourceUtils.getString(R.string.congratulation)
        val confirm = ResourceUtils.getString(R.string.try_it)
        bindContent(title, content, confirm)
        binding.ok.setOnClickListener {
            AnalyticsEvent("trail_limit_click").send()
            UserConfigPrefs.showHintChat++
            EventBus.getDefault().post(TabPosition(1))
            dismissAllowingStateLoss()
        }
    }

}
