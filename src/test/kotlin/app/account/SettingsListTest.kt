/*
 * Robolectric tests of the account settings list against BackendServer. Before each test a new
 * user is registered and signed in. open shows AccountSettingsFragment in a bare activity, and tap
 * clicks the row of the first list item that matches. startedActivity drains the recorded launches
 * to read the latest one.
 */
package app.account

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter.item.SpacerItem
import app.adapter.item.TextItem
import app.list.BaseListAdapter
import app.prefs2.UserConfigPrefs
import app.rateus.RateUsDialog
import app.task.UserSession
import backend.BackendServer
import com.google.gson.Gson
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.home.settings.ChangePwdActivity
import com.wellavex.dating.mobile.ui.home.settings.DeleteAccountActivity
import com.wellavex.dating.mobile.ui.home.settings.FeedbackActivity
import com.wellavex.dating.mobile.ui.home.settings.PirvacyTermsActivity
import com.wellavex.dating.mobile.ui.home.settings.PushSwitchSettingsActivity
import com.wellavex.dating.mobile.ui.splash.SplashActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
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

/** The settings list: each row opens its screen, rate us, the kept notification switch, log out. */
@RunWith(RobolectricTestRunner::class)
class SettingsListTest {

    @Before
    fun signIn() {
        BackendServer.shared()
        // The nano-time address gives each run a newly registered account.
        val form = FormBody.Builder().add("email", "list${System.nanoTime()}@example.com").add("password", "secret1")
            .add("birthday", "1990-01-01").add("gender", "1").add("nick", "Tester").build()
        // The api.url system property supplies the base URL for Register.
        val request = Request.Builder().url(System.getProperty("api.url") + "Register").post(form).build()
        val me = JSONObject(OkHttpClient().newCall(request).execute().body!!.string()).getJSONObject("data")
        // The token and profile go into UserSession, so the code under test sees a logged-in user.
        UserSession.getInstance().saveToken(me.getString("token"))
        UserSession.getInstance().login(Gson().fromJson(me.getJSONObject("profile").toString(), UserBean::class.java))
    }

    @Test
    fun eachRowOpensItsScreen() {
        val settings = open()
        // The privacy and terms rows both map to PirvacyTermsActivity; only the class is checked,
        // not which page it shows.
        mapOf(
            R.string.settings_notification to PushSwitchSettingsActivity::class.java,
            R.string.settings_change_pwd to ChangePwdActivity::class.java,
            R.string.settings_feedback to FeedbackActivity::class.java,
            R.string.settings_privacy to PirvacyTermsActivity::class.java,
            R.string.settings_terms to PirvacyTermsActivity::class.java,
            R.string.settings_delete_account to DeleteAccountActivity::class.java
        ).forEach { (label, screen) ->
            tap(settings) { it is TextItem && it.text == string(label) }
            // startedActivity takes the newest launch and empties the queue, so each row is
            // checked against its own start.
            assertEquals(screen.name, startedActivity())
        }
        tap(settings) { it is TextItem && it.text == string(R.string.settings_rate_us) }
        // Idling lets the rate us dialog's fragment transaction run before the child fragments are
        // inspected.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(settings.childFragmentManager.fragments.any { it is RateUsDialog })
    }

    @Test
    fun theMessagesSwitchIsKept() {
        // A new activity is built on each call, so reading the switch after the click checks the
        // stored value rather than the same view's state.
        fun messagesSwitch(): CompoundButton {
            val activity = Robolectric.buildActivity(PushSwitchSettingsActivity::class.java).setup().get()
            return row(activity.findViewById(R.id.setting_recyleviwe), 1).findViewById(R.id.setting_switch)
        }
        assertTrue(messagesSwitch().isChecked)
        messagesSwitch().performClick()
        assertFalse(UserConfigPrefs.isMessagePushOn)
        assertFalse(messagesSwitch().isChecked)
    }

    @Test
    fun logOutLeavesForTheStartScreen() {
        tap(open()) { it is SpacerItem }
        assertFalse(UserSession.getInstance().isLoggedIn())
        assertEquals(SplashActivity::class.java.name, startedActivity())
    }

    private fun open(): AccountSettingsFragment {
        // The theme is set before setup because the views inflate during setup and need AppTheme's
        // attributes.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = AccountSettingsFragment.newInstance()
        // commitNow lets requireView work as soon as open returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun tap(settings: AccountSettingsFragment, which: (Any) -> Boolean) {
        val list = settings.requireView().findViewById<RecyclerView>(R.id.setting_recyleviwe)
        // When nothing matches, the position is -1 and no holder is found, so the !! in row fails
        // the test.
        row(list, (list.adapter as BaseListAdapter).items.indexOfFirst(which)).performClick()
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // Idling runs the scroll's layout pass, so a bound holder exists for the position.
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun startedActivity(): String? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var last: String? = null
        // Loops until nextStartedActivity returns null, keeping the last class name; returns null
        // when nothing was started.
        while (true) last = app.nextStartedActivity?.component?.className ?: return last
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
