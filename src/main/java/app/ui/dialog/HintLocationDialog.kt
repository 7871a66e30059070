/*
 * Shows a centered hint dialog and tells its listener which button closed it every time it is
 * dismissed. dismissResult starts as BUTTON_NEGATIVE and only the confirm button changes it to
 * BUTTON_POSITIVE before dismissing. Any other way of closing the dialog therefore reports
 * negative.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.log.Logger
import app.ui.base.BaseDialogFragment2
import app.ui.binding.DialogHintLocationBinding
import com.wellavex.dating.R

class HintLocationDialog : BaseDialogFragment2() {

    lateinit var bindingView: DialogHintLocationBinding

    var listener: ResultListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme_Center)
        super.onCreate(savedInstanceState)
        setGravity(Gravity.CENTER)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView =
            DataBindingUtil.inflate(inflater, R.layout.dialog_hint_location, container, false)
        return bindingView.root
    }

    /**
     * Read only in onDismiss, so it must be set before the dismiss call.
     */
    var dismissResult = DialogInterface.BUTTON_NEGATIVE

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.log("onDismiss: ")
        // Reporting from onDismiss covers every way the dialog can close, not just the button.
        listener?.onResult(dismissResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingView.confirmButton.setOnClickListener {
            // Set before dismissAllowingStateLoss, which is still allowed after the host's state
            // has been saved.
            dismissResult = DialogInterface.BUTTON_POSITIVE
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    interface ResultListener {
        fun onResult(btnWitch: Int)
    }
}
