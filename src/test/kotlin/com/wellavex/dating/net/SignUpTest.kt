package com.wellavex.dating.net

import android.content.Intent
import app.sign.register.AgeRegisterFragment
import app.sign.register.GenderRegisterFragment
import app.sign.register.ItemActionHandler
import app.sign.register.PasswordRegisterFragment
import app.task.UserSession
import backend.BackendServer
import com.wellavex.dating.mobile.entry.RegisterBean
import com.wellavex.dating.mobile.ui.MainNavActivity
import com.wellavex.dating.mobile.ui.sign.RegisterActivity
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentEmail
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentNickname
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Sign-up with email through the wizard, and the errors it shows, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    private val email = "new${System.nanoTime()}@example.com"

    @Before
    fun signedOut() {
        BackendServer.shared()
        UserSession.getInstance().logout()
        RegisterBean.resetDefault()
        lastStarted()
    }

    private fun wizard() = Robolectric.buildActivity(RegisterActivity::class.java,
        Intent().putExtra(RegisterActivity.EXTRA_TYPE, 0)).setup().get()

    /** Gender, age (the default birthday), location (as the manual picker sets it) and email. */
    private fun firstSteps(activity: RegisterActivity, email: String) {
        val steps = activity.fragmentList
        (steps[0] as GenderRegisterFragment).run {
            bindingView.genderWoman.isChecked = true
            onGenderClick(bindingView.genderWoman)
            proceedToNext()
        }
        (steps[1] as AgeRegisterFragment).proceedToNext()
        RegisterBean.getDefault().apply { country = "United States"; countryId = 1; countryCode = "US" }
        steps[2].proceedToNext()
        (steps[3] as RegisterFragmentEmail).run {
            bindingView.etInput.setText(email)
            proceedToNext()
        }
    }

    @Test
    fun signsUpToTheMainScreen() {
        val activity = wizard()
        firstSteps(activity, email)
        await { activity.getCurrentPage() == 4 }
        (activity.fragmentList[4] as PasswordRegisterFragment).run {
            bindingView.etInput.setText("secret1")
            proceedToNext()
        }
        (activity.fragmentList[5] as RegisterFragmentNickname).run {
            bindingView.etInput.setText("Annie")
            proceedToNext()
        }
        (activity.fragmentList[6] as ItemActionHandler).onFlagClick()
        await { lastStarted() == MainNavActivity::class.java.name }
        assertEquals("Annie", UserSession.getInstance().getUser()!!.nickname)
        assertEquals(2, UserSession.getInstance().getUser()!!.gender)
    }

    @Test
    fun takenEmailIsRefusedAtItsStep() {
        registerAccount(email)
        val activity = wizard()
        firstSteps(activity, email)
        val emailStep = activity.fragmentList[3] as RegisterFragmentEmail
        await { showsText(emailStep.bindingView.root, "already registered") }
        assertEquals(3, activity.getCurrentPage())
    }

    @Test
    fun underEighteenIsRefused() {
        val activity = wizard()
        RegisterBean.getDefault().apply {
            email = this@SignUpTest.email; password = "secret1"; nickName = "Kid"; gender = 1; country = "United States"
            setBirthdayDate(2015, 1, 1)
        }
        activity.setCurrentPage(activity.fragmentList.size - 1)
        activity.nextStep()
        await { ShadowToast.getTextOfLatestToast() == "You must be 18 or older to sign up" }
        assertFalse(UserSession.getInstance().isLoggedIn())
    }
}
