/*
 * Bottom-sheet dialog that asks whether to resend a chat message and, on confirmation, passes the
 * message id to the activity's ChatViewModel. The id travels through a static field set by
 * newInstance instead of fragment arguments. onDismiss clears that field, so only one pending id
 * exists at a time across all instances.
 */
package app.userdialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.BaseDialogFragment
import chat.ui.ChatViewModel
import com.wellavex.dating.R

class ResendDialog : BaseDialogFragment() {
    companion object {
        // Id handed over by newInstance; cleared again when the dialog is dismissed
        private var pendingDelId: String? = null
        fun getPendingDelId(): String? {
            return pendingDelId
        }
        fun setPendingDelId(pendingDelId: String?) {
            this.pendingDelId = pendingDelId
        }
        fun newInstance(delId: String): ResendDialog {
            ResendDialog.setPendingDelId(delId)
            val dialog = ResendDialog()
            return dialog
        }
    }
    var viewModel: ChatViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this dialog shares the ChatViewModel of the activity hosting
        // it.
        viewModel = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
        setStyle(0, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_resend, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog? = super.onCreateDialog(savedInstanceState)
        return dialog!!
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared before super so a later dialog never reuses this id. The confirm click reads the
        // id before it calls dismiss.
        ResendDialog.setPendingDelId(null)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatTextView>(R.id.button_1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // With no pending id or no view model, the click only closes the dialog.
                if (getPendingDelId() != null && viewModel != null) {
                    viewModel!!.resendMessage(getPendingDelId()!!)
                }
                dismiss()
            }
        })
        // button_3 only closes the dialog and never touches the view model.
        requireView().findViewById<AppCompatTextView>(R.id.button_3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
