/*
 * Exercises BaseListAdapter with a minimal row, holder and adapter. View types come from each
 * item's itemType, binding hands the item and its position to the holder, and setItems replaces
 * the list. A second test checks that a BaseFragment2 gets back presses only while
 * setInterceptBackPress(true) is in effect. host() attaches both fragments to a real activity.
 */
package app.list

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.base.BaseFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseListAdapterTest {

    /**
     * The type is fixed per row, so getItemViewType can be checked by position: position 1 holds
     * Row(7).
     */
    class Row(override val itemType: Int) : ListItem

    class Holder(wp: WeakReference<Fragment>, view: View) : BaseViewHolder(wp, view) {
        /**
         * Holds the item and position of the last bind, so the test can check identity and index.
         */
        var bound: Pair<ListItem?, Int>? = null
        override fun bind(info: ListItem?, position: Int) {
            bound = info to position
        }
    }

    class Adapter(fragment: Fragment, list: List<ListItem>) : BaseListAdapter(fragment, list) {
        /**
         * Every view type gets the same Holder over a plain View, sharing the adapter's fragment
         * reference.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            Holder(fragmentWeakReference, View(parent.context))
    }

    class Screen : BaseFragment2() {
        var backs = 0
        override fun onBackPressed() {
            backs++
        }
    }

    private fun <F : Fragment> host(fragment: F): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment is added with a tag and no container; it is attached to the activity
        // without a view, which lets holder.activity resolve to that activity.
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        return activity
    }

    @Test
    fun rowsTakeTheirItemTypeAndAreBoundByTheirHolder() {
        val fragment = Fragment()
        val activity = host(fragment)
        val adapter = Adapter(fragment, listOf(Row(3), Row(7)))

        assertEquals(7, adapter.getItemViewType(1))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 7) as Holder
        adapter.onBindViewHolder(holder, 1)
        assertSame(adapter.items[1], holder.bound!!.first)
        assertEquals(1, holder.bound!!.second)
        assertSame(activity, holder.activity)

        adapter.setItems(adapter.items.drop(1))
        assertEquals(listOf(7), adapter.items.map { it.itemType })
        assertEquals(0, adapter.lastPosition)
    }

    @Test
    fun backReachesTheScreenOnlyWhileIntercepted() {
        val screen = Screen()
        val activity = host(screen)

        screen.setInterceptBackPress(true)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, screen.backs)
        screen.setInterceptBackPress(false)
        activity.onBackPressedDispatcher.onBackPressed()
        // Still one: with interception off, the press is not routed to the fragment's
        // onBackPressed.
        assertEquals(1, screen.backs)
    }
}
