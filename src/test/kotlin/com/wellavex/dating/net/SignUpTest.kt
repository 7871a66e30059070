package com.wellavex.dating.net

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.choose.LocationChooseItem
import app.edit.choose.ChooseAdapter
import app.profile.labels.LocationCache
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
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationDialogFragment
import com.wellavex.dating.mobile.ui.sign.RegisterActivity
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentEmail
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentLocation
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentNickname
import com.wellavex.dating.widget.AppButton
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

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
        val screen = Robolectric.buildActivity(MainNavActivity::class.java, signUp()).setup()
        val main = screen.get()
        var page: VerifyBillingFragment? = null
        await { page = main.supportFragmentManager.fragments.filterIsInstance<VerifyBillingFragment>().firstOrNull(); page?.view != null }
        val view = page!!.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.skip).visibility)
        view.findViewById<View>(R.id.go_purchase).performClick()
        await { ShadowLog.getLogsForTag("BillingManager").any { it.msg.contains("User canceled") } }
        assertFalse(UserSession.getInstance().isPurchased())
        assertTrue(page!!.isAdded)
        screen.pause().stop().destroy()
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

    /** Every page through its Next button: the location from the picker, then from a GPS fix; a bad nickname's errors. */
    @Test
    fun everyPageThroughItsNextButton() {
        val activity = wizard()
        val steps = activity.fragmentList
        (steps[0] as GenderRegisterFragment).bindingView.genderWoman.performClick()
        tapNext(activity, 0)
        tapNext(activity, 1)

        // permission refused: the picker opens; United States, then its first state
        val location = steps[2] as RegisterFragmentLocation
        assertFalse(nextOf(location).isEnabled)
        shadowOf(activity).lastRequestedPermission?.let {
            activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { -1 })
        }
        val picker = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<EditChooseLocationDialogFragment>().singleOrNull() }
        pick(picker.bindingView.recyclerViewCountry) { it.location.country?.code == "US" }
        pick(picker.bindingView.recyclerViewState) { it.location.state?.name == "California" }
        picker.bindingView.fifthAppTextView.performClick()
        await { location.bindingView.etInput.text.toString() == "California,United States" }
        assertTrue(nextOf(location).isEnabled)

        // a tap on the field with permission and a fix: the GPS address replaces the picked one
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = activity.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 43.65; longitude = -79.38 }
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { shadowOf(manager).setLastKnownLocation(it, fix) }
        // the geocoder's answer for this fix, as the app keeps it after a lookup
        LocationCache.getInstance().putAddresses(fix, listOf(Address(Locale.US).apply {
            countryName = "Canada"; countryCode = "CA"; adminArea = "Ontario"; locality = "Toronto"
        }))
        location.bindingView.etInput.performClick()
        await { location.bindingView.etInput.text.toString() == "Ontario,Toronto,Canada" }
        tapNext(activity, 2)

        (steps[3] as RegisterFragmentEmail).bindingView.etInput.setText(email)
        tapNext(activity, 3)
        await { activity.getCurrentPage() == 4 }
        (steps[4] as PasswordRegisterFragment).bindingView.etInput.setText("secret1")
        tapNext(activity, 4)

        val nickname = steps[5] as RegisterFragmentNickname
        nickname.bindingView.etInput.setText("ab")
        tapNext(activity, 5)
        await { showsText(nickname.requireView(), "at least 3 characters") }
        nickname.bindingView.etInput.setText("1abc")
        nextOf(nickname).performClick()
        await { showsText(nickname.requireView(), "can't start with a number") }
        assertEquals(5, activity.getCurrentPage())
        nickname.bindingView.etInput.setText("Annie")
        tapNext(activity, 5)
        (steps[6] as ItemActionHandler).bindingView.container.performClick()
        answerImagePicker(activity)
        tapNext(activity, 6)
        await { lastStarted() == MainNavActivity::class.java.name }
        assertEquals("Toronto", UserSession.getInstance().getUser()!!.city)
    }

    private fun nextOf(step: Fragment): View = views(step.requireView()).filterIsInstance<AppButton>().single()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Taps the Next button of page [page] (enabled by then); the wizard leaves the page unless the page refuses. */
    private fun tapNext(activity: RegisterActivity, page: Int) {
        val next = nextOf(activity.fragmentList[page])
        await { next.isEnabled }
        next.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun pick(list: RecyclerView, which: (LocationChooseItem) -> Boolean) {
        val adapter = list.adapter as ChooseAdapter
        val position = awaitValue { adapter.list.indexOfFirst { which(it as LocationChooseItem) }.takeIf { it >= 0 } }
        list.scrollToPosition(position)
        val holder = awaitValue { list.findViewHolderForAdapterPosition(position) }
        holder.itemView.performClick()
    }

    private fun <T : Any> awaitValue(get: () -> T?): T {
        var value: T? = null
        await { value = get(); value != null }
        return value!!
    }
}
