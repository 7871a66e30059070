package com.wellavex.dating.net

import android.content.Intent
import android.view.View
import app.sign.register.AgeRegisterFragment
import app.sign.register.GenderRegisterFragment
import app.sign.register.ItemActionHandler
import app.sign.register.PasswordRegisterFragment
import androidx.lifecycle.ProcessLifecycleOwner
import app.prefs2.SpUserPrefs
import app.task.UserSession
import backend.BackendServer
import com.wellavex.dating.R
import com.wellavex.dating.mobile.billing.BillingManager
import com.wellavex.dating.mobile.entry.RegisterBean
import com.wellavex.dating.mobile.ui.MainNavActivity
import com.wellavex.dating.mobile.ui.billing.fragment.VerifyBillingFragment
import com.wellavex.dating.mobile.ui.sign.RegisterActivity
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentEmail
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentNickname
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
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

    /** The whole wizard; the intent of the main screen it starts. */
    private fun signUp(): Intent {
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
        var main: Intent? = null
        await { main = lastStartedIntent() ?: main; main?.component?.className == MainNavActivity::class.java.name }
        return main!!
    }

    @Test
    fun signsUpToTheMainScreen() {
        signUp()
        assertEquals("Annie", UserSession.getInstance().getUser()!!.nickname)
        assertEquals(2, UserSession.getInstance().getUser()!!.gender)
    }

    /** A new user (welcome not yet agreed) meets the verify page; its purchase ends cancelled: still unpaid, still there. */
    @Test
    fun aNewUserMeetsTheVerifyPage() {
        SpUserPrefs.isWelcomeAgree = false
        // as in a fresh process, billing connects when the session starts observing the process lifecycle (this JVM's
        // process started in an earlier test, whose queued connection reply may be gone)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(BillingManager.getInstance())
        val main = Robolectric.buildActivity(MainNavActivity::class.java, signUp()).setup().get()
        var page: VerifyBillingFragment? = null
        await { page = main.supportFragmentManager.fragments.filterIsInstance<VerifyBillingFragment>().firstOrNull(); page?.view != null }
        val view = page!!.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.skip).visibility)
        view.findViewById<View>(R.id.go_purchase).performClick()
        await { ShadowLog.getLogsForTag("BillingManager").any { it.msg.contains("User canceled") } }
        assertFalse(UserSession.getInstance().isPurchased())
        assertTrue(page!!.isAdded)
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
