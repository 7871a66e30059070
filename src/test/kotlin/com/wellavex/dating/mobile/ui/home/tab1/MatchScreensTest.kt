package com.wellavex.dating.mobile.ui.home.tab1

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.boost.dialog.MatchedDialogFragment
import app.list.ListItem
import app.prefs2.SpUserPrefs
import app.task.UserSession
import backend.BackendServer
import com.google.gson.Gson
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.MainNavActivity
import com.wellavex.dating.mobile.ui.billing.fragment.BillingFragment
import com.wellavex.dating.mobile.ui.billing.fragment.BoostBillingFragment
import com.wellavex.dating.mobile.ui.browser.BrowserUserFragment
import com.wellavex.dating.mobile.ui.home.MainFragment
import com.wellavex.dating.mobile.ui.home.tab1.discover.DiscoverFragment
import com.wellavex.dating.mobile.ui.home.tab1.match.MatchFragment
import com.wellavex.dating.mobile.ui.home.tab1.match.MatchFragmentViewModel
import com.wellavex.dating.net.MainScreens
import com.wellavex.dating.net.all
import com.wellavex.dating.net.backendPost
import com.wellavex.dating.net.backendRegister
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import s.l.y.g.t.discover.DiscoverItem

/** The main screen, the match cards and another user's profile, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class MatchScreensTest {

    private lateinit var other: JSONObject

    @Before
    fun signIn() {
        BackendServer.shared()
        other = backendRegister("Tester", "other${System.nanoTime()}@example.com")
        val me = backendRegister("Tester", "me${System.nanoTime()}@example.com")
        SpUserPrefs.isWelcomeAgree = true
        UserSession.getInstance().saveToken(me.getString("token"))
        UserSession.getInstance().saveXToken(me.getString("x_token"))
        UserSession.getInstance().login(Gson().fromJson(me.getJSONObject("profile").toString(), UserBean::class.java))
    }

    @Test
    fun theMainScreenOpensOnTheMatchCards() {
        val activity = mainScreen()
        await { activity.all().any { it is MatchFragment } }
        val main = activity.all().filterIsInstance<MainFragment>().single()
        assertEquals(4, main.fragments.size)
        val model = ViewModelProvider(activity).get(MatchFragmentViewModel::class.java)
        await { model.matchesUpdates.value!!.isNotEmpty() }
    }

    @Test
    fun aMutualLikeShowsTheMatchDialog() {
        backendPost("Like", other, "target_users" to "[\"${UserSession.getInstance().getUserId()}\"]")
        val activity = mainScreen()
        await { activity.all().any { it is MatchFragment } }
        val match = activity.all().filterIsInstance<MatchFragment>().single()
        await { match.currentUser != null }
        // pass over the cards before the other user's (a boosted user comes first)
        while (match.currentUser!!.userId != other.getString("uid")) {
            val top = match.currentUser
            match.swipeCardLeft()
            await { match.currentUser != top && match.currentUser != null }
        }
        assertTrue(match.currentUser!!.isLikedMe)
        match.swipeCardRight()
        await { activity.all().any { it is MatchedDialogFragment } }
    }

    @Test
    fun anExhaustedBoostOpensTheBoostSheet() {
        val activity = mainScreen()
        await { activity.all().any { it is MatchFragment } }
        val match = activity.all().filterIsInstance<MatchFragment>().single()
        match.requestMatches() // the one free boost
        match.requestMatches() // out of limit
        await { activity.all().any { it is BoostBillingFragment } }
    }

    @Test
    fun rewindIsRefusedToAnUnpaidUser() {
        val activity = mainScreen()
        await { activity.all().any { it is MatchFragment } }
        activity.all().filterIsInstance<MatchFragment>().single().boostOrShowBilling()
        await { activity.all().any { it is BillingFragment } }
    }

    @Test
    fun aLikeFromADiscoveredProfileIsAMatchForTheOtherUser() {
        backendPost("Like", other, "target_users" to "[\"${UserSession.getInstance().getUserId()}\"]")
        val activity = mainScreen()
        await { activity.all().any { it is DiscoverFragment } }
        val discover = activity.all().filterIsInstance<DiscoverFragment>().single()
        val isOther = { item: ListItem -> (item as DiscoverItem).user.userId == other.getString("uid") }
        await { discover.adapter.items.any(isOther).also { found -> if (!found) discover.onLoadMore() } }
        discover.onItemClick(discover.adapter.items.first(isOther), 0)
        await { activity.all().any { it is BrowserUserFragment } }
        activity.all().filterIsInstance<BrowserUserFragment>().single().retryLoad()
        await {
            val likedOther = backendPost("GetContacts", other, "qt" to "1", "p" to "1")
                .getJSONObject("data").getJSONArray("profiles")
            (0 until likedOther.length()).map { likedOther.getJSONObject(it) }.any {
                it.getBoolean("match") && it.getJSONObject("profile").getString("uid") == UserSession.getInstance().getUserId()
            }
        }
    }

    private val screens = MainScreens()

    private fun mainScreen(): MainNavActivity = screens.open()

    @After
    fun closeScreens() = screens.closeAll()

    private fun FragmentActivity.all(): List<Fragment> = all(supportFragmentManager)

    private fun await(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

}
