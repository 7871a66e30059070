/*
 * Centered dialog shown after the account is deleted. Unlike the confirm dialog, it reports to
 * listener from onDismiss, so tapping ok and any other way of closing it all lead to
 * onSuccess(result).
 */
package app.rateus

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.wellavex.dating.R
import com.wellavex.dating.widget.AppButton
import app.ui.base.BaseDialogFragment2
import app.log.Logger

//删除账户成功

class DeleteAccountSuccessDialog : BaseDialogFragment2() {

    /**
     * Passed as is to onSuccess, and it is -2 unless set by the caller.
     */
    var result = -2
    var listener: OnSuccessListener2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme_Center)
        super.onCreate(savedInstanceState)
        setGravity(Gravity.CENTER)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.dialog_delete_account_succ, null, false)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.log("onDismiss: ")
        // Runs after super.onDismiss and the log line, once per dismissal, and a null listener
        // makes it a no-op.
        listener?.onSuccess(result)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ok only dismisses, and the callback follows from onDismiss.
        view.findViewById<AppButton>(R.id.ok).setOnClickListener {
            dismiss()

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    interface OnSuccessListener2 {
        fun onSuccess(btnWitch: Int)
    }

}
