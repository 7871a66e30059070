/*
 * Signs in through LoginActivity against the local backend. It covers success, auto-login from a
 * fresh splash, the restart on logout, the server's error text, and a local form check that sends
 * nothing. Before each test, an account is made through the app's own register call and then
 * logged out. lastStarted() drains the started-activity record so later checks see only this
 * test's starts.
 */
package com.wellavex.dating.net

import android.content.Intent
import app.task.UserSession
import backend.BackendServer
import com.wellavex.dating.mobile.ui.MainNavActivity
import com.wellavex.dating.mobile.ui.sign.LoginActivity
import com.wellavex.dating.mobile.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Log in with email, wrong password, auto-login on the next start and logout, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * The nanoTime suffix keeps each test's account apart on the shared backend.
     */
    private val email = "login${System.nanoTime()}@example.com"

    @Before
    fun signedOutAccount() {
        BackendServer.shared()
        registerAccount(email)
        UserSession.getInstance().logout()
        // Drains the activity starts left by the register and logout above.
        lastStarted()
    }

    private fun logIn(password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.bindingView.etInput.setText(email)
        activity.bindingView.etInputPass.setText(password)
        Thread.sleep(400) // the login button ignores a click within 400 ms of the last one
        activity.onLoginClick()
        return activity
    }

    @Test
    fun logsInThenAutoLogsInOnNextStartThenLogsOut() {
        logIn("secret1")
        await { lastStarted() == MainNavActivity::class.java.name }
        assertTrue(UserSession.getInstance().isLoggedIn())
        assertTrue(UserSession.getInstance().getToken().isNotEmpty())

        // A new splash with the saved session should start the main screen again without any
        // input.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        await { lastStarted() == MainNavActivity::class.java.name }

        UserSession.getInstance().logout()
        assertFalse(UserSession.getInstance().isLoggedIn())
        // Logout itself starts the splash with CLEAR_TASK, so the record holds that start.
        val afterLogout = lastStartedIntent()!!
        assertEquals(SplashActivity::class.java.name, afterLogout.component?.className)
        assertTrue(afterLogout.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val activity = logIn("wrong-pass")
        // The text is searched in every visible view under the decor view, wherever the screen
        // shows it.
        await { showsText(activity.window.decorView, "Incorrect email or password") }
        assertFalse(UserSession.getInstance().isLoggedIn())
    }

    @Test
    fun formChecksStopBeforeTheServer() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.bindingView.etInput.setText("not-an-email")
        activity.bindingView.etInputPass.setText("secret1")
        Thread.sleep(400)
        activity.onLoginClick()
        assertEquals(true, activity.bindingModel!!.getUsernameTipsVisible().value)
        // The bad address is caught locally: the tip is shown and no activity is started.
        assertNull(lastStarted())
    }
}
