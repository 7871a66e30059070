/*
 * Shows a live countdown of the remaining trail limit time next to an offer to buy premium. A
 * CountDownTimer started in onViewCreated rewrites the clock text every second. When it runs out,
 * it marks the limit finished in FreeTrailManager and closes the dialog. The confirm button opens
 * billing only for users without a purchase, then dismisses.
 */
package com.wellavex.dating.mobile.ui.home.chat.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.wellavex.dating.R
import com.wellavex.dating.mobile.manager.FreeTrailManager
import com.wellavex.dating.mobile.ui.billing.fragment.BillingFragment
import app.ui.dialog.BaseDialogFragment
import app.trail.TrailBasicDialog
import app.task.UserSession
import app.res.ResourceUtils
import app.res.ViewUtils.clickWithTrigger

class TrailTimeLimitDialog : TrailBasicDialog() {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The timer ticks every 1000 ms from the manager's remaining limit time. For example,
        // 61500 ms left gives 61 s, which is shown as "01:01".
        object : CountDownTimer(FreeTrailManager.getInstance().getLimitRemainingTime(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.cancelText.text = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                FreeTrailManager.getInstance().markLimitFinished()
                // onFinish can fire after the host's state is saved, when a plain dismiss would
                // throw, so the dismissal allows state loss.
                dismissAllowingStateLoss()
            }
        }.start()
        // This line runs after start(), but the first tick arrives later through the timer's
        // handler, so this text stays visible until then.
        binding.cancelText.text = "15:00"
        binding.titleText.text = ResourceUtils.getString(R.string.limited_chat_timer)
        binding.messageText.text = ResourceUtils.getFormattedString(R.string.trail_free_minutes, FreeTrailManager.getInstance().getTrailMinutes().toString())
        binding.confirmButton.text = ResourceUtils.getString(R.string.get_premium)
        binding.confirmButton.clickWithTrigger {
            if (!UserSession.getInstance().isPurchased()) {
                BillingFragment.LAUNCHER.show(activity?.supportFragmentManager!!, 1, 12)
            }
            dismiss()
        }
    }

    companion object {
        fun show(fm: FragmentManager) {
            if (fm.isStateSaved || fm.isDestroyed) return
            // All trail dialogs share one tag, so close whichever one is currently shown
            fm.findFragmentByTag("TrailBasicDialog").let { d -> (d as? BaseDialogFragment)?.takeIf { it.isVisible }?.dismiss() }
            TrailTimeLimitDialog().show(fm, "TrailBasicDialog")
        }
    }
}
