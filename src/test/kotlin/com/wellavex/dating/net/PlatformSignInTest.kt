package com.wellavex.dating.net

import android.app.Activity
import android.content.Intent
import app.task.UserSession
import backend.BackendServer
import com.wellavex.dating.mobile.entry.RegisterBean
import com.wellavex.dating.mobile.ui.MainNavActivity
import com.wellavex.dating.mobile.ui.sign.RegisterActivity
import com.wellavex.dating.mobile.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Google and Facebook sign-in through the sign-in stand-ins (the account a setting names), against the local backend. */
@RunWith(RobolectricTestRunner::class)
class PlatformSignInTest {

    @Before
    fun signedOut() {
        BackendServer.shared()
        UserSession.getInstance().logout()
        RegisterBean.resetDefault()
        lastStarted()
    }

    @After
    fun noAccounts() {
        System.clearProperty("signin.google.account")
        System.clearProperty("signin.facebook.token")
    }

    private fun googleSignIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.bindingView.eighthButton.performClick()
        val request = shadowOf(splash).nextStartedActivityForResult
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, request.intent)
    }

    @Test
    fun unknownGoogleAccountSignsUpThenLogsIn() {
        System.setProperty("signin.google.account", "g${System.nanoTime()}@example.com")
        googleSignIn()
        val started = mutableListOf<String>()
        await { started += allStarted(); RegisterActivity::class.java.name in started }

        // the platform wizard (no email or password steps), with the splash's account in RegisterBean
        val wizard = Robolectric.buildActivity(RegisterActivity::class.java,
            Intent().putExtra(RegisterActivity.EXTRA_TYPE, 2)).setup().get()
        assertEquals(5, wizard.fragmentList.size)
        RegisterBean.getDefault().apply { gender = 1; nickName = "Gus"; country = "United States"; setBirthdayDate(1990, 1, 1) }
        wizard.setCurrentPage(wizard.fragmentList.size - 1)
        wizard.nextStep()
        await { lastStarted() == MainNavActivity::class.java.name }

        UserSession.getInstance().logout()
        lastStarted()
        googleSignIn()
        await { lastStarted() == MainNavActivity::class.java.name }
        assertEquals("Gus", UserSession.getInstance().getUser()!!.nickname)
    }

    @Test
    fun facebookCancelStaysAndAnUnknownAccountOpensSignUp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.bindingView.seventhButton.performClick()
        await { true }
        assertNull(lastStarted())

        System.setProperty("signin.facebook.token", "fb${System.nanoTime()}")
        splash.bindingView.seventhButton.performClick()
        await { lastStarted() == RegisterActivity::class.java.name }
        assertEquals(1, RegisterBean.getDefault().platformId)
    }
}
