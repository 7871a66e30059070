/*
 * Shows the free-trail start prompt: the trail length as a clock string, the chat-timer title and
 * message, and a start button. A show event is sent each time the view is created. Tapping start
 * sends a second event, tells FreeTrailManager the trail has begun and closes the dialog.
 */
package com.wellavex.dating.mobile.ui.home.chat.dialog

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.wellavex.dating.R
import com.wellavex.dating.mobile.manager.FreeTrailManager
import app.analytics.AnalyticsEvent
import app.ui.dialog.BaseDialogFragment
import app.trail.TrailBasicDialog
import app.res.ResourceUtils
import app.res.ViewUtils.clickWithTrigger

class TrailStartDialog : TrailBasicDialog() {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The duration is divided down to whole seconds for formatElapsedTime, so 900000 ms
        // becomes 900 s and is shown as "15:00".
        binding.cancelText.text = DateUtils.formatElapsedTime(FreeTrailManager.getInstance().getTrailDurationMillis() / 1000)
        binding.titleText.text = ResourceUtils.getString(R.string.limited_chat_timer)
        binding.messageText.text = ResourceUtils.getString(R.string.trial_limited)
        binding.confirmButton.text = ResourceUtils.getString(R.string.start)
        AnalyticsEvent("trail_access_show").send()
        binding.confirmButton.clickWithTrigger {
            AnalyticsEvent("trail_access_start").send()
            FreeTrailManager.getInstance().markStarted()
            dismiss()
        }
    }

    companion object {
        fun show(fm: FragmentManager) {
            // A fragment commit after state is saved throws, so the call is dropped instead of
            // crashing.
            if (fm.isStateSaved || fm.isDestroyed) return
            // All trail dialogs share one tag, so close whichever one is currently shown
            fm.findFragmentByTag("TrailBasicDialog").let { d -> (d as? BaseDialogFragment)?.takeIf { it.isVisible }?.dismiss() }
            TrailStartDialog().show(fm, "TrailBasicDialog")
        }
    }
}
