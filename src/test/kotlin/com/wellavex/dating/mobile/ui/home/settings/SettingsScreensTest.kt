/*
 * Drives the change-password, delete-account and feedback screens under Robolectric against the
 * local backend replacement. Each test runs as a fresh account. The @Before hook signs it up
 * directly on the backend and loads its token and profile into the shared UserSession, so the
 * screens' own calls run as that user. Each test taps real views and uses await to run the main
 * looper until the backend's reply is handled. It then checks the toast that was shown, or the
 * backend's state through a direct Login call or the recorded feedback.
 */
package com.wellavex.dating.mobile.ui.home.settings

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.account.DeleteAccountFragment
import app.account.FeedbackFragment
import app.account.FeedbackSubjectFragment
import app.rateus.DeleteAccountConfirmDialog
import app.rateus.DeleteAccountSuccessDialog
import app.task.UserSession
import backend.BackendServer
import backend.feedbackRecords
import com.google.gson.Gson
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.net.await
import com.wellavex.dating.net.backendPost
import com.wellavex.dating.net.backendRegister
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Change password, delete account and feedback against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    /**
     * The nanoTime suffix gives each test instance its own address, so Register on the shared
     * backend never meets an email an earlier test already used.
     */
    private val email = "settings${System.nanoTime()}@example.com"

    @Before
    fun signIn() {
        BackendServer.shared()
        // backendRegister always sets the password "secret1", which the password and deletion
        // tests below depend on.
        val me = backendRegister("Tester", email)
        UserSession.getInstance().saveToken(me.getString("token"))
        // The profile JSON from the Register reply is mapped onto UserBean by Gson, so its field
        // names must match UserBean's.
        UserSession.getInstance().login(Gson().fromJson(me.getJSONObject("profile").toString(), UserBean::class.java))
    }

    @Test
    fun changePasswordTellsAWrongOldPasswordThenChangesIt() {
        val activity = Robolectric.buildActivity(ChangePwdActivity::class.java).setup().get()
        // ViewModelProvider(activity) returns the activity-scoped instance, the same one the
        // screen writes its result into.
        val model = ViewModelProvider(activity).get(ChangePwdViewModel::class.java)
        // The confirm field always gets the same text as the new one, so the two attempts differ
        // only in the old password.
        fun submit(old: String, new: String) {
            activity.findViewById<EditText>(R.id.old_pwd_deit).setText(old)
            activity.findViewById<EditText>(R.id.new_pwd_deit).setText(new)
            activity.findViewById<EditText>(R.id.confirm_pwd_deit).setText(new)
            activity.findViewById<View>(R.id.change_pwd).performClick()
        }
        submit("wrong-old", "secret2")
        // "wrong-old" is not the registered "secret1", so the reply drives result to 1 and the
        // incorrect-password toast.
        await { model.result.value == 1 }
        assertEquals(string(R.string.toast_changepwd_pwd_incorrent), toastText())

        submit("secret1", "secret2")
        await { model.result.value == 0 }
        assertEquals(string(R.string.toast_changepwd_succ_content), toastText())
        // A Login with the new password returning code 0 shows the backend stored the change, not
        // just that the screen reported it.
        assertEquals(0, login("secret2").getInt("code"))
    }

    @Test
    fun deleteAccountAfterTheCountdown() {
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DeleteAccountFragment>().single()
        val button = activity.findViewById<View>(R.id.delete_account_button)
        // The delete button starts disabled; six seconds of looper time lets the countdown run out
        // before it is checked again.
        assertFalse(button.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(button.isEnabled)

        button.performClick()
        // Idling commits the confirm dialog's transaction, so the single() lookup below finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = fragment.childFragmentManager.fragments.filterIsInstance<DeleteAccountConfirmDialog>().single()
        confirm.requireView().findViewById<View>(R.id.ok).performClick()
        await { fragment.childFragmentManager.fragments.any { it is DeleteAccountSuccessDialog } }
        // After deletion, Login with the original password returns code 2 instead of 0.
        assertEquals(2, login("secret1").getInt("code"))
    }

    @Test
    fun feedbackSendsTheChosenSubject() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        activity.findViewById<View>(R.id.subject_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("subject") as FeedbackSubjectFragment
        val subjects = sheet.requireView().findViewById<RecyclerView>(R.id.subject_recyleview)
        // Scrolling and idling lays the row out, so findViewHolderForAdapterPosition does not
        // return null. Adapter position 2 is the third subject, which shows as feedback_subject_3
        // and reaches the server as "3".
        subjects.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        subjects.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<CompoundButton>(R.id.checkbox).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(string(R.string.feedback_subject_3), activity.findViewById<TextView>(R.id.old_pwd_deit).text.toString())

        activity.findViewById<EditText>(R.id.phone_edit).setText("555-0100")
        activity.findViewById<EditText>(R.id.detail_edit).setText("The app works.")
        activity.findViewById<View>(R.id.send).performClick()
        await { activity.isFinishing }
        // The shared backend keeps every earlier test's feedback, so the record is picked by this
        // user's uid and the newest one is taken.
        val sent = BackendServer.shared().feedbackRecords().last { it["uid"] == UserSession.getInstance().getUserId() }
        assertEquals("3", sent["subject"])
        assertEquals("The app works.", sent["detail"])
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Reads the toast's custom view; either !! throws when no toast was shown or it has no custom
     * view.
     */
    private fun toastText() = ShadowToast.getLatestToast()!!.view!!.findViewById<TextView>(R.id.toast_content).text.toString()

    /**
     * With a null who, the Login form is posted signed out, using only email and password.
     */
    private fun login(password: String) = backendPost("Login", null, "email" to email, "password" to password)

}
