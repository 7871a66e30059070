/*
 * Centered confirmation dialog for deleting the account. Tapping ok closes it and then passes
 * result to listener, while closing it any other way never calls the listener.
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

//删除账户确认

class DeleteAccountConfirmDialog : BaseDialogFragment2() {

    /**
     * Handed unchanged to onConfirm, so it stays -2 unless a caller assigns it before the tap.
     */
    var result = -2
    var listener: OnConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle is called before super.onCreate so the frameless centered theme is in place
        // when the dialog is created.
        super.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme_Center)
        super.onCreate(savedInstanceState)
        setGravity(Gravity.CENTER)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.dialog_delete_account_confirm, null, false)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.log("onDismiss: ")


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppButton>(R.id.ok).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
                // The listener is read at click time, so it may be set after show, and if it is
                // null the tap only dismisses.
                listener?.onConfirm(result)
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    interface OnConfirmListener {
        fun onConfirm(btnWitch: Int)
    }
}
