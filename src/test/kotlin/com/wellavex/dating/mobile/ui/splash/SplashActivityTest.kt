/*
 * Launches SplashActivity from the package's launch intent with no one signed in, then walks its
 * button groups. The first button shows the create group and the second starts RegisterActivity.
 * Back returns to the sign/create choice, the fifth button shows the sign group and the sixth
 * starts LoginActivity.
 */
package com.wellavex.dating.mobile.ui.splash

import android.os.Looper
import android.view.View
import app.task.UserSession
import com.wellavex.dating.mobile.application.WellavexApplication
import com.wellavex.dating.mobile.ui.sign.LoginActivity
import com.wellavex.dating.mobile.ui.sign.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startShowsSplash_andItsButtonsLeadToTheNextStep() {
        val app = RuntimeEnvironment.getApplication()
        // Shows that Robolectric built the manifest's application class and not a plain
        // Application.
        assertTrue(app is WellavexApplication)
        UserSession.getInstance().logout() // the session object outlives earlier tests in this JVM
        // The !! throws if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle()
        val b = activity.bindingView
        assertEquals(View.VISIBLE, b.actionGroup.visibility)
        assertEquals(View.VISIBLE, b.groupSignAndCreate.visibility)

        b.firstButton.performClick(); idle()
        assertEquals(View.VISIBLE, b.groupCreate.visibility)
        assertEquals(View.GONE, b.groupSignAndCreate.visibility)
        b.secondButton.performClick(); idle()
        // nextStartedActivity takes the newest start off the record, so the later check sees only
        // the Login start.
        assertEquals(RegisterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Back is handled inside the splash screen, which stays open and shows the choice group
        // again.
        activity.onBackPressed(); idle()
        assertEquals(View.VISIBLE, b.groupSignAndCreate.visibility)
        b.fifthButton.performClick(); idle()
        assertEquals(View.VISIBLE, b.groupSign.visibility)
        b.sixthButton.performClick(); idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
