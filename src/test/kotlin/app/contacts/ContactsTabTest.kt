package app.contacts

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.holder.UserCardHolder
import app.list.BaseListAdapter
import app.profile.MyFragment
import app.task.UserSession
import app.ui.items.ProfileItem
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.MainNavActivity
import com.wellavex.dating.mobile.ui.home.MainFragment
import com.wellavex.dating.net.await
import com.wellavex.dating.net.awaitShown
import com.wellavex.dating.net.backendPost
import com.wellavex.dating.net.backendRegister
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The contacts tab against the backend replacement: who liked me, who viewed me, my likes. */
@RunWith(RobolectricTestRunner::class)
class ContactsTabTest {

    private lateinit var liker: JSONObject
    private lateinit var viewer: JSONObject
    private lateinit var likedByMe: JSONObject
    private lateinit var me: JSONObject

    @Before
    fun relations() {
        BackendServer.shared()
        liker = backendRegister("liker")
        viewer = backendRegister("viewer")
        likedByMe = backendRegister("liked")
        me = backendRegister("me")
        UserSession.getInstance().saveToken(me.getString("token"))
        UserSession.getInstance().login(Gson().fromJson(me.getJSONObject("profile").toString(), UserBean::class.java))
        // Each relation is posted as its actor's account; target_users is a JSON array string
        // holding the target's uid.
        backendPost("Like", liker, "target_users" to "[\"${me.getString("uid")}\"]")
        backendPost("View", viewer, "target_users" to "[\"${me.getString("uid")}\"]")
        backendPost("Like", me, "target_users" to "[\"${likedByMe.getString("uid")}\"]")
    }

    @Test
    fun eachPageListsTheUsersOfItsRelation() {
        val contacts = open()
        // Each page maps to a lambda rather than a list, so every await below reads the adapter
        // afresh; the destructuring takes the first three pages in the order liked, viewed, my
        // likes.
        val (liked, viewed, myLikes) = contacts.fragments.map { page -> { uids(page.view!!) } }
        await { liked() == listOf(liker.getString("uid")) }
        await { viewed() == listOf(viewer.getString("uid")) }
        await { myLikes() == listOf(likedByMe.getString("uid")) }
        val tabs = contacts.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The first two tabs carry a count prefix, and each should read one once the liker and the
        // viewer have loaded.
        await { tabs.getTabAt(0)!!.text.toString().startsWith("1 ") && tabs.getTabAt(1)!!.text.toString().startsWith("1 ") }
    }

    @Test
    fun anUnpaidViewerSeesMaskedRows() {
        val contacts = open()
        val likedList = contacts.fragments[0].requireView().findViewById<RecyclerView>(R.id.liked_recyclerView)
        // A holder exists only after the page's data arrive and the list lays out, so the test
        // waits for it.
        await { likedList.findViewHolderForAdapterPosition(0) is UserCardHolder }
        val row = likedList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_mask).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_name_cover).visibility)
        assertTrue(row.findViewById<View>(R.id.tv_name).visibility != View.VISIBLE)

        val myLikesList = contacts.fragments[2].requireView().findViewById<RecyclerView>(R.id.mylikes_recyclerView)
        await { myLikesList.findViewHolderForAdapterPosition(0) is UserCardHolder }
        // The same unpaid user is expected to see the first row of their own likes without a mask.
        assertEquals(View.GONE, myLikesList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_mask).visibility)
    }

    @Test
    fun theFirstCountTapOpensItsPage() {
        val screen = Robolectric.buildActivity(MainNavActivity::class.java).setup()
        val fm = screen.get().supportFragmentManager
        // Bottom bar item 3 is tapped to reach MyFragment.
        awaitShown<MainFragment>(fm).bindingView.bottomBar.getItem(3).performClick()
        val my = awaitShown<MyFragment>(fm)
        (my.bindingView.javaClass.getDeclaredField("mLayoutCountTwo").apply { isAccessible = true }.get(my.bindingView) as View).performClick()
        val contacts = awaitShown<ContactsFragment>(fm)
        await { contacts.isVisible && contacts.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem == 1 }
        screen.pause().stop().destroy()
    }

    @Test
    fun aRefreshWhileTheNextPageLoadsShowsTheFirstPage() {
        // Twenty extra likers give the liked page many more rows; the final wait expects at least
        // 20 of them to be listed.
        repeat(20) { backendPost("Like", backendRegister("fan$it"), "target_users" to "[\"${me.getString("uid")}\"]") }
        val liked = open().fragments[0] as LikedFragment
        val model = liked.viewModel!!
        // Page 1 must be loaded and loading idle before the next-page request starts.
        await { model.contacts?.data?.page == 1 && model.loadingState.value == false }
        model.loadNextPage()
        // refresh is called straight after loadNextPage without waiting, so the two loads overlap.
        // The list must still end up holding the rows, with loading cleared.
        model.refresh()
        await { uids(liked.requireView()).size >= 20 && model.loadingState.value == false }
    }

    private fun open(): ContactsFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = ContactsFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun uids(page: View): List<String> {
        val list = listOf(R.id.liked_recyclerView, R.id.viewed_recyclerView, R.id.mylikes_recyclerView)
            .firstNotNullOf { page.findViewById<RecyclerView>(it) }
        // Only ProfileItem rows are counted; any other item type in the adapter is skipped.
        return (list.adapter as BaseListAdapter).items.filterIsInstance<ProfileItem>().map { it.contactsProfile.profile.userId }
    }

}
