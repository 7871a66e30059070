package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.task.UserSession
import com.wellavex.dating.R

/**
 * Tells the user the account was deleted; confirming signs out (back to the splash screen) and
 * closes the notice screen.
 */
class AccountDeleteDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.account_deleted_notice)
            .setPositiveButton(R.string.relogin_confirm) { _, _ ->
                UserSession.getInstance().logout()
                activity?.finish()
            }
            .create()
    }
}
