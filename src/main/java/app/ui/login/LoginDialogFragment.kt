package app.ui.login

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.task.UserSession
import com.wellavex.dating.R

/**
 * Shown when the server reports the account must sign in again: confirming signs out, which
 * returns to the splash screen.
 */
class LoginDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.relogin_title)
            .setMessage(R.string.relogin_content)
            .setPositiveButton(R.string.relogin_confirm) { _, _ -> UserSession.getInstance().logout() }
            .create()
    }
}
