/*
 * Exercises the main navigation screen, the match card stack, the discover grid and another user's
 * profile against the backend replacement. Setup registers two accounts, "other" and "me". It sets
 * two preference flags and signs the app in as "me" with both its token and x_token. Tests open
 * MainNavActivity through a MainScreens instance, then find fragments at any depth with all().
 * They act by calling fragment methods directly or by dispatching real touches through tap, and
 * wait with await. Some tests first post requests as "other", a like or a photo upload, so the app
 * sees that user in that state. After each test, closeScreens lets pending calls finish and
 * destroys every screen the test opened.
 */
package com.wellavex.dating.mobile.ui.home.tab1

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.boost.dialog.MatchedDialogFragment
import app.list.ListItem
import app.model2.FilterSettingBean
import app.prefs2.SpUserPrefs
import app.task.FilterManager
import app.task.UserSession
import app.userdialog.UserOptionsDialog
import backend.BackendServer
import com.google.gson.Gson
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.MainNavActivity
import com.wellavex.dating.mobile.ui.billing.fragment.BillingFragment
import com.wellavex.dating.mobile.ui.billing.fragment.BoostBillingFragment
import com.wellavex.dating.mobile.ui.browser.BrowserUserFragment
import com.wellavex.dating.mobile.ui.filter.FilterFragment
import com.wellavex.dating.mobile.ui.home.MainFragment
import com.wellavex.dating.mobile.ui.home.tab1.discover.DiscoverFragment
import com.wellavex.dating.mobile.ui.home.tab1.match.MatchFragment
import com.wellavex.dating.mobile.ui.home.tab1.match.MatchFragmentViewModel
import com.wellavex.dating.net.await
import com.wellavex.dating.net.MainScreens
import com.wellavex.dating.net.all
import com.wellavex.dating.net.backendPost
import com.wellavex.dating.net.backendRegister
import com.wellavex.dating.widget.cardstackview.CardStackLayoutManager
import com.wellavex.dating.widget.cardstackview.CardStackView
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import s.l.y.g.t.discover.DiscoverItem
import s.l.y.g.t.photo.PhotoDetailFragment

/** The main screen, the match cards and another user's profile, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class MatchScreensTest {

    /**
     * The Register reply's data for the second account: its token and uid are used to post as that
     * user and to find it in the app.
     */
    private lateinit var other: JSONObject

    @Before
    fun signIn() {
        BackendServer.shared()
        other = backendRegister("Tester", "other${System.nanoTime()}@example.com")
        val me = backendRegister("Tester", "me${System.nanoTime()}@example.com")
        // Both flags are set before any main screen is built, so every test starts with the same
        // values for them.
        SpUserPrefs.isWelcomeAgree = true
        SpUserPrefs.isGuideMatchShow = true
        UserSession.getInstance().saveToken(me.getString("token"))
        // Unlike the settings tests, the x_token from the reply is stored as well.
        UserSession.getInstance().saveXToken(me.getString("x_token"))
        UserSession.getInstance().login(Gson().fromJson(me.getJSONObject("profile").toString(), UserBean::class.java))
    }

    @Test
    fun theMainScreenOpensOnTheMatchCards() {
        val activity = mainScreen()
        await { activity.all().any { it is MatchFragment } }
        val main = activity.all().filterIsInstance<MainFragment>().single()
        // The main fragment holds four child fragments once the match page exists.
        assertEquals(4, main.fragments.size)
        val model = ViewModelProvider(activity).get(MatchFragmentViewModel::class.java)
        // The match list only turns non-empty once the backend has offered at least one profile,
        // such as "other".
        await { model.matchesUpdates.value!!.isNotEmpty() }
    }

    @Test
    fun aMutualLikeShowsTheMatchDialog() {
        // As "other", like "me" before the screen opens. target_users is a JSON array written as a
        // string, holding this session's uid.
        backendPost("Like", other, "target_users" to "[\"${UserSession.getInstance().getUserId()}\"]")
        val activity = mainScreen()
        await { activity.all().any { it is MatchFragment } }
        val match = activity.all().filterIsInstance<MatchFragment>().single()
        await { match.currentUser != null }
        // pass over the cards before the other user's (a boosted user comes first)
        while (match.currentUser!!.userId != other.getString("uid")) {
            // Each round remembers the top card, swipes it left and waits for a different,
            // non-null top card. If "other" never comes up, await fails after its 15-second limit.
            val top = match.currentUser
            match.swipeCardLeft()
            await { match.currentUser != top && match.currentUser != null }
        }
        // isLikedMe comes from the like posted at the start of this test.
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
        // The second call goes past the limit, and the boost billing sheet opens instead.
        await { activity.all().any { it is BoostBillingFragment } }
    }

    @Test
    fun rewindIsRefusedToAnUnpaidUser() {
        val activity = mainScreen()
        await { activity.all().any { it is MatchFragment } }
        // Called for an account with no purchase, this opens BillingFragment, which the await
        // below checks.
        activity.all().filterIsInstance<MatchFragment>().single().boostOrShowBilling()
        await { activity.all().any { it is BillingFragment } }
    }

    @Test
    fun aLikeFromADiscoveredProfileIsAMatchForTheOtherUser() {
        backendPost("Like", other, "target_users" to "[\"${UserSession.getInstance().getUserId()}\"]")
        openOthersProfile(mainScreen()).retryLoad()
        // Each round posts a fresh GetContacts request as "other" with qt=1 and p=1. It passes
        // once one entry has match set and a profile uid equal to this session's user.
        await {
            val likedOther = backendPost("GetContacts", other, "qt" to "1", "p" to "1")
                .getJSONObject("data").getJSONArray("profiles")
            (0 until likedOther.length()).map { likedOther.getJSONObject(it) }.any {
                it.getBoolean("match") && it.getJSONObject("profile").getString("uid") == UserSession.getInstance().getUserId()
            }
        }
    }

    @Test
    fun afterAPriorityLikeATapOnTheNextCardOpensTheNextUser() {
        // A third account means a card is still left after the liked one is taken off the stack.
        backendRegister("Third")
        val activity = mainScreen()
        await { activity.all().any { it is MatchFragment } }
        val match = activity.all().filterIsInstance<MatchFragment>().single()
        await { match.currentUser != null }
        val cards = match.requireView().findViewById<CardStackView>(R.id.recyclerView)
        val liked = match.currentUser!!
        // The tap goes on the super-like icon of the top card, as the layout manager reports it,
        // not on the stack itself.
        tap(activity, (cards.layoutManager as CardStackLayoutManager).topView.findViewById(R.id.iv_super_like))
        await { match.currentUser != liked }
        val next = match.currentUser!!
        // The stack's center now lies over the next top card, so this tap should open that user's
        // profile.
        tap(activity, cards)
        await { activity.all().any { it is BrowserUserFragment } }
        val opened = activity.all().filterIsInstance<BrowserUserFragment>().single().requireArguments()
        // The profile opened by the tap must be the card that came up after the liked one, matched
        // by userId.
        assertEquals(next.userId, opened.getParcelable<UserBean>(BrowserUserFragment.ARG_USER)!!.userId)
    }

    @Test
    fun changeFiltersOnAnEmptyDiscoverOpensTheFilter() {
        FilterManager.getInstance().saveFilter(FilterSettingBean(premium = true)) // nobody here is a verified member
        try {
            val activity = mainScreen()
            await { activity.all().any { it is DiscoverFragment } }
            activity.findViewById<ViewPager>(R.id.viewPager1).setCurrentItem(1, false) // the discover page
            val empty = activity.all().filterIsInstance<DiscoverFragment>().single().requireView()
                .findViewById<View>(R.id.layout_loading_nodata)
            // isShown is true only when the view and all its ancestors are visible, so the
            // empty-state layout must actually be displayed.
            await { empty.isShown }
            tap(activity, empty.findViewById(R.id.btn_research))
            await { activity.all().any { it is FilterFragment } }
        } finally {
            // Resetting in finally keeps the premium filter from leaking into later tests in the
            // same JVM, even when this test fails.
            FilterManager.getInstance().resetFilter()
        }
    }

    @Test
    fun thePhotosButtonOnAProfileOpensThePhotosFullScreen() {
        // A multipart upload as "other" with three bytes under photos[]. The response is closed
        // straight away, since only the stored photo matters.
        val photo = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("token", other.getString("token")).addFormDataPart("uid", other.getString("uid"))
            .addFormDataPart("photos[]", "p.png", byteArrayOf(1, 2, 3).toRequestBody()).build()
        OkHttpClient().newCall(Request.Builder().url(System.getProperty("api.url") + "PhotoUpload").post(photo).build())
            .execute().close()
        val activity = mainScreen()
        val profile = openOthersProfile(activity).requireView()
        await { profile.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount == 2 } // the photo and the ask-for-photos slot
        // Tapping this view on the profile should bring up PhotoDetailFragment.
        tap(activity, profile.findViewById(R.id.fragment_browser_user_v45))
        await { activity.all().any { it is PhotoDetailFragment } }
    }

    @Test
    fun aProfilesOptionsSheetIsBackAfterARotation() {
        val activity = mainScreen()
        tap(activity, openOthersProfile(activity).requireView().findViewById(R.id.fragment_browser_user_v40)) // the "more" button
        await { activity.all().any { it is UserOptionsDialog } }
        // recreate goes through the controller that screens opened, so closeAll still tears down
        // the rebuilt activity.
        val rotated = screens.recreate(activity)
        await { rotated.all().any { it is UserOptionsDialog } }
    }

    /** Finds the other user in the discover grid and opens the profile. */
    private fun openOthersProfile(activity: MainNavActivity): BrowserUserFragment {
        await { activity.all().any { it is DiscoverFragment } }
        val discover = activity.all().filterIsInstance<DiscoverFragment>().single()
        val isOther = { item: ListItem -> (item as DiscoverItem).user.userId == other.getString("uid") }
        // Each round checks the loaded grid items for "other". If the user is not there yet, it
        // asks for the next page, so the search goes on page by page until await times out.
        await { discover.adapter.items.any(isOther).also { found -> if (!found) discover.onLoadMore() } }
        // Clicks the matching item directly, passing 0 as the position.
        discover.onItemClick(discover.adapter.items.first(isOther), 0)
        await { activity.all().any { it is BrowserUserFragment } }
        return activity.all().filterIsInstance<BrowserUserFragment>().single()
    }

    /** A finger's tap on the middle of [view], sent through the window as the screen sends it. */
    private fun tap(activity: Activity, view: View) {
        // The location in the window plus half the view's size gives its center. For a 100×40 view
        // at (20, 300), that is (70, 320).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        // Both events share one down time and are dispatched from the decor view, so parent
        // interception and hit-testing run as for a real finger.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) activity.window.decorView.dispatchTouchEvent(
            MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own MainScreens list.
     */
    private val screens = MainScreens()

    private fun mainScreen(): MainNavActivity = screens.open()

    @After
    fun closeScreens() = screens.closeAll()

    /**
     * Calls the top-level all(fm) on the activity's own manager, which recurses into every child
     * fragment manager.
     */
    private fun FragmentActivity.all(): List<Fragment> = all(supportFragmentManager)

}
