/*
 * Shows a countdown dialog whose label counts down the time ShowCooldown reports as remaining,
 * refreshed about once a second as minutes and seconds text. The dialog closes itself when the
 * countdown ends. The CountDownTimer is started in onViewCreated and cancelled in onDestroyView,
 * so ticks stop once the view and its binding are gone. Confirm posts a BoostTimingClickEvent on
 * the default EventBus and dismisses, and the hint text only dismisses.
 */
package app.boost.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.log.Logger
import app.state.BoostTimingClickEvent
import app.task.ShowCooldown
import app.ui.base.BaseDialogFragment2
import app.ui.binding.DialogBoostTimingBinding
import com.wellavex.dating.R
import org.greenrobot.eventbus.EventBus

class BoostTimingDialog : BaseDialogFragment2() {

    companion object {
        fun create(): BoostTimingDialog {
            return BoostTimingDialog()
        }

        fun show(manage: FragmentManager) {
            create().show(manage, BoostTimingDialog::class.java.simpleName)
        }
    }

    lateinit var binding: DialogBoostTimingBinding

    /**
     * Holds the running countdown so onDestroyView can cancel it; it is null before the view is
     * created and after the view is destroyed.
     */
    private var timer: CountDownTimer? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        // Uses STYLE_NO_TITLE rather than the STYLE_NO_FRAME of the other boost dialogs, so the
        // dialog keeps its frame and drops only the title.
        super.setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme_Center)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding =  DataBindingUtil.inflate(inflater, R.layout.dialog_boost_timing, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.log("onDismiss: ")
    }

    override fun onDestroyView() {
        // The timer is cancelled before super.onDestroyView, so no onTick writes to binding.iv7
        // after the view is torn down.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the remaining time is zero or negative, CountDownTimer.start calls onFinish at once,
        // and the dialog dismisses immediately.
        val initial = ShowCooldown.getInstance().getRemainingMillis()
        timer = object : CountDownTimer(initial, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops partial seconds. For example, 125000 ms becomes 125 s and
                // shows as 02:05, and 1999 ms shows as 00:01.
                binding.iv7.text = DateUtils.formatElapsedTime(millisUntilFinished/1000)
                if (millisUntilFinished <= 0) {
                    dismiss()
                }
            }
            override fun onFinish() {
                // The allowing-state-loss variant is used because the timer can fire after the
                // host has saved its state, and a plain dismiss would throw there.
                dismissAllowingStateLoss()

            }
        }.start()

        binding.confirmButton.setOnClickListener {
            EventBus.getDefault().post(BoostTimingClickEvent())
            this.dismiss()
        }
        binding.hintText.setOnClickListener {
            this.dismiss()
        }
    }

}
