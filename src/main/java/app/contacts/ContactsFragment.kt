/*
 * Hosts three contact lists (liked, viewed, my likes) in a ViewPager with a TabLayout, and
 * switches between them through EventBus events. The companion's select functions record a pending
 * page and post TabState. A live fragment applies TabState on the main thread, while one whose
 * view is not built yet picks up the pending page in onViewCreated, which then clears it. Count
 * events rewrite the first two tab titles with a capped number. The child fragments are created
 * once in onCreate and handed out by the inner pager adapter in list order.
 */
package app.contacts

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.wellavex.dating.R
import app.events.ContactsTotalEvent
import app.state.TabPosition
import app.state.TabState
import app.ui.base.BaseFragment2
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.fragment.app.FragmentPagerAdapter

class ContactsFragment : BaseFragment2() {
    companion object {
        // Page to select once the view pager is set up; consumed in onViewCreated
        private var pendingPageIndex: Int? = null
        fun getPendingPageIndex(): Int? {
            return pendingPageIndex
        }
        fun setPendingPageIndex(pendingPageIndex: Int?) {
            this.pendingPageIndex = pendingPageIndex
        }
        @JvmStatic
        fun newInstance(): ContactsFragment {
            return ContactsFragment()
        }

        /**
         * TabState values are view pager positions: 0 liked, 1 viewed, 2 my likes, matching the
         * order in the fragments list. The page is also kept as pending for a fragment not yet
         * created, which misses the event.
         */
        fun selectLikedTab() {
            // Each select function posts a TabPosition carrying 2 before the TabState for the
            // chosen page.
            pendingPageIndex = 0
            EventBus.getDefault().post(TabPosition(2))
            EventBus.getDefault().post(TabState(0))
        }

        fun selectViewedTab() {
            pendingPageIndex = 1
            EventBus.getDefault().post(TabPosition(2))
            EventBus.getDefault().post(TabState(1))
        }

        fun selectMyLikesTab() {
            pendingPageIndex = 2
            EventBus.getDefault().post(TabPosition(2))
            EventBus.getDefault().post(TabState(2))
        }
    }
    /**
     * Built in onCreate in pager order. The adapter reads each position straight from this list,
     * so its order must match the TabState numbers and the page titles.
     */
    lateinit var fragments: MutableList<Fragment>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays registered for the whole fragment lifetime, not just while the view exists, so
        // events can arrive when view is null; both handlers check for that.
        EventBus.getDefault().register(this)
        fragments = ArrayList()
        fragments.add(LikedFragment.newInstance())
        fragments.add(ViewedFragment.newInstance())
        fragments.add(MyLikesFragment.newInstance())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contacts, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // fragments is lateinit and only set in onCreate, so this check avoids an exception if
        // visibility changes earlier.
        if (::fragments.isInitialized) {
            for (f in fragments) {
                f.onHiddenChanged(hidden)
            }
        }

    }

    @Subscribe
    fun onCurrentItemChange(event: TabState) {
        // The default subscriber runs on the posting thread, so the pager change is posted to the
        // main looper. If there is no view yet, pendingPageIndex stays set and onViewCreated
        // applies it later.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (view?.findViewById<ViewPager?>(R.id.viewpager) != null) {
                    view?.findViewById<ViewPager>(R.id.viewpager)!!.currentItem = event.tab
                    pendingPageIndex = null
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabCountChange(event: ContactsTotalEvent) {
        if (view == null) return
        var total = event.value
        // 1 to 99 is shown as is, so 42 gives "42". 100 or more gives "99+". 0 or a negative value
        // gives an empty string, which leaves a leading space before the title.
        var strTotal = if (1 <= total && 99 >= total) event.value.toString() else if (event.value >= 100) "99+" else ""
        // Index 1 updates tab 0 (liked) and index 2 updates tab 1 (viewed); any other index
        // changes nothing.
        if (event.index == 1) {
            if (requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0) != null) {
                requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.text = "${strTotal} ${getString(R.string.message_liked_title)}"
            }
        } else if (event.index == 2) {
            if (requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1) != null) {
                requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.text = "${strTotal} ${getString(R.string.message_viewd_title)}"
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ViewPager>(R.id.viewpager).adapter = ContactsPagerAdapter(childFragmentManager)
        // With three pages, a limit of 3 keeps every child page attached while swiping.
        requireView().findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = 3
        
        // Handle pending page index before setting up TabLayout
        if (pendingPageIndex != null) {
          // This is set before setupWithViewPager so the TabLayout picks up the page already
          // chosen. Clearing it stops a later view recreation from jumping back to this page.
          requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = pendingPageIndex!!
           pendingPageIndex = null
        }
        
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewpager))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    inner class ContactsPagerAdapter constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Returns the instances created in onCreate rather than new ones.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return getString(R.string.liked)
                1 -> return getString(R.string.viewed)
                2 -> return getString(R.string.my_likes)
            }
            return null
        }
    }
}
