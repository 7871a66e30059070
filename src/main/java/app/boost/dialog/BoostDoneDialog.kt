/*
 * Shows a frameless, centered dialog that is stretched to full screen width each time it resumes.
 * Confirm dismisses the dialog and posts RequestOptions(false) on the default EventBus, while the
 * close text only dismisses. Every way the dialog goes away runs onDismiss, which calls both
 * applyNeedShow(false) and saveNeedShow(false) on the ShowCooldown singleton.
 */
package app.boost.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.log.Logger
import app.state.RequestOptions
import app.task.ShowCooldown
import app.ui.base.BaseDialogFragment2
import app.ui.binding.DialogBoostDoneBinding
import com.wellavex.dating.R
import org.greenrobot.eventbus.EventBus

class BoostDoneDialog : BaseDialogFragment2() {

    companion object {
        fun create(): BoostDoneDialog {
            return BoostDoneDialog()
        }

        fun show(manage: FragmentManager) {
            create().show(manage, BoostDoneDialog::class.java.simpleName)
        }
    }
    lateinit var binding: DialogBoostDoneBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme_Center)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding =  DataBindingUtil.inflate(inflater, R.layout.dialog_boost_done, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.log("onDismiss: ")

        // onDismiss runs for confirm, close text and back or outside taps alike, so the need-show
        // flag is turned off whichever way the user leaves.
        ShowCooldown.getInstance().applyNeedShow(false)
        ShowCooldown.getInstance().saveNeedShow(false);
    }

    override fun onResume() {
        super.onResume()
        // The safe calls skip the resize when there is no dialog or window. Doing it in onResume
        // applies the width after the dialog window exists.
        dialog?.window?.attributes?.apply {
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The edited attributes are written back, because changing the fetched object alone
            // does not resize the window.
            dialog?.window?.setAttributes(this)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener {
            this.dismiss()
            // Posts false, unlike the true posted by the before and guide dialogs.
            EventBus.getDefault().post(RequestOptions(false))
        }

        binding.closeText.setOnClickListener {
            this.dismiss()
        }
    }

}
