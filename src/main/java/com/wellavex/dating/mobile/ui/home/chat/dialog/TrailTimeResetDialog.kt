/*
 * Shows a countdown until the trail reset next to a premium offer. A CountDownTimer seeded from
 * FreeTrailManager's remaining time rewrites the clock text every second. At zero, it marks the
 * reset finished and closes the dialog. The confirm button launches billing for unpurchased users
 * and dismisses in every case.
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

class TrailTimeResetDialog : TrailBasicDialog() {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This fixed text stays visible until the timer's first tick replaces it with the real
        // remaining time.
        binding.cancelText.text = "15:00"
        object : CountDownTimer(FreeTrailManager.getInstance().getRemainingTime(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.cancelText.text = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                FreeTrailManager.getInstance().markResetFinished()
                dismissAllowingStateLoss()
            }
        }.start()
        binding.titleText.text = ResourceUtils.getString(R.string.reset_timer)
        binding.messageText.text = ResourceUtils.getString(R.string.reset_timer_every)
        binding.confirmButton.text = ResourceUtils.getString(R.string.get_premium)
        // Billing is shown on the activity's fragment manager rather than this dialog's, because
        // this dialog is dismissed right afterwards.
        binding.confirmButton.clickWithTrigger {
            if (!UserSession.getInstance().isPurchased()) {
                BillingFragment.LAUNCHER.show(activity?.supportFragmentManager!!, 1, 13);
            }
            dismiss()
        }
    }

    companion object {
        fun show(fm: FragmentManager) {
            // As in the other trail dialogs, this skips the call when the manager can no longer
            // commit. Otherwise it first closes any visible dialog under the shared tag.
            if (fm.isStateSaved || fm.isDestroyed) return
            // All trail dialogs share one tag, so close whichever one is currently shown
            fm.findFragmentByTag("TrailBasicDialog").let { d -> (d as? BaseDialogFragment)?.takeIf { it.isVisible }?.dismiss() }
            TrailTimeResetDialog().show(fm, "TrailBasicDialog")
        }
    }
}
