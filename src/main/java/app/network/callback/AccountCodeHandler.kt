/*
 * Turns codes taken from API responses into app-wide reactions: the account status is first posted
 * to the session's live value, then one branch may open the deleted-account notice, the area
 * dialog or the login dialog on the current top activity. DelegatingCallback calls handleClear
 * with the response code and then handleCode with the account status. Each branch re-reads the top
 * activity and silently does nothing when it is gone, finishing or cannot host dialogs.
 */
package app.network.callback

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.task.UserSession
import app.ui.dialog.AreaAvailableDialog
import app.ui.login.LoginDialogFragment
import app.user.extensions.AppContext
import com.wellavex.dating.mobile.ui.edit.EditProfileFragment
import com.wellavex.dating.mobile.ui.secure.NoticeAccountDeleteActivity

object AccountCodeHandler {

    /**
     * Several constants share values, for example CODE_LOGIN and CODE_SHOW_DIALOG are both 1 and
     * CODE_RETRY equals CODE_CHECK_STATE, so a code of 1 matches either name.
     */
    const val CODE_IDLE = 0
    const val CODE_SHOW_DIALOG = 1
    const val CODE_CHECK_STATE = 2
    const val CODE_OPEN_PAGE = 3
    const val CODE_SHOW_NOTICE = 4
    const val CODE_CLOSE = 5
    const val CODE_ACCOUNT_STATE = 6
    const val CODE_REFRESH = 7
    const val CODE_NOT_FOUND = 404
    const val DEFAULT_CODE = 0
    const val CODE_RETRY = 2
    const val CODE_LOGIN = 1
    const val CODE_ACCOUNT_DELETE = 12
    const val CODE_ACCOUNT_FROZEN = 11

    /**
     * Reacts to an account status: 12 opens the deleted-account notice, 6 shows the area dialog
     * and 1 shows the login dialog on the top activity.
     */
    fun handleCode(code: Int) {
        // postValue may be called from any thread and delivers on the main thread, so observers
        // get every status even when no branch below reacts.
        UserSession.getInstance().getAccountStatusLive().postValue(code)
        if (code == CODE_ACCOUNT_DELETE) {
            val top = AppContext.topActivity
            // Both the reference holder and the activity it points to must still exist, otherwise
            // the notice is dropped.
            if (top != null && top.get() != null) {
                top.get()!!.startActivity(Intent(AppContext.getContext(), NoticeAccountDeleteActivity::class.java))
            }
        }
        if (code == CODE_ACCOUNT_STATE) {
            val top = AppContext.topActivity
            if (top != null && top.get() != null) {
                val activity = top.get()
                if (!activity!!.isDestroyed && !activity.isFinishing && activity is FragmentActivity) {
                    // A destroyed fragment manager cannot take a new dialog, so the area dialog is
                    // skipped then.
                    if (!activity.supportFragmentManager.isDestroyed) {
                        AreaAvailableDialog.show(activity.supportFragmentManager)
                    }
                }
            }
        }

        if (code == CODE_LOGIN) {
            val top = AppContext.topActivity
            if (top != null && top.get() != null) {
                val activity = top.get()
                if (!activity!!.isDestroyed && !activity.isFinishing && activity is FragmentActivity) {
                    // Showing a DialogFragment after the state is saved throws, so the login
                    // prompt is dropped rather than deferred.
                    if (!activity.supportFragmentManager.isStateSaved) {
                        // Uses the same tag as the show call below, which prevents a second login
                        // dialog from stacking on one that is already added.
                        val supportFragment = activity.supportFragmentManager.findFragmentByTag(LoginDialogFragment::class.java.simpleName)
                        if (supportFragment != null && supportFragment.isAdded()) {
                            return
                        }
                        // While the profile editor is active, no login dialog is opened.
                        if (EditProfileFragment.active) {
                            return
                        }
                        LoginDialogFragment().show(activity.supportFragmentManager, LoginDialogFragment::class.java.simpleName)
                    }
                }
            }
        }

    }

    /**
     * Logs the user out when the response code is [CODE_LOGIN].
     */
    fun handleClear(code: Int) {
        if (code == CODE_LOGIN) {
            UserSession.getInstance().logout()
        }
    }
}
