/*
 * Shows a two-column grid of list items backed by DefaultContactsViewModel: the view model's
 * listData feeds a ContactsAdapter, its loadingState shows or hides a progress bar, and a
 * ListScrollHelper asks it for the next page. The view model is created in onCreate before any
 * view exists, and onViewCreated wires the layout manager, adapter and observers to the view
 * lifecycle. A reload is requested from onViewCreated, from onResume and whenever the fragment is
 * unhidden. EventBus registration lasts from onCreate to onDestroy, longer than the view, and the
 * subscriber methods reach the adapter only through its nullable reference.
 */
package app.contacts

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellavex.dating.R
import com.wellavex.dating.mobile.ui.edit.EditProfileFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.base.BaseFragment2
import app.contacts2.ContactsAdapter
import app.ui.items.EmptyItem
import app.ui.items.ProfileItem
import app.ui.items.TitleItem
import app.list.ListItem
import app.position.EmptyHolder
import app.list.ListScrollHelper
import app.ui.contacts.viewmodel.DefaultContactsViewModel

class LikedFragment : BaseFragment2() {
    /**
     * Set once in onCreate; nullable, so every use goes through safe calls.
     */
    var viewModel: DefaultContactsViewModel? = null

    companion object {
        @JvmStatic
        fun newInstance(): LikedFragment {
            return LikedFragment()
        }
    }

    /**
     * Replaced in each onViewCreated with a fresh adapter over an empty list; null before the
     * first view exists, so bus events arriving earlier do nothing.
     */
    var adapter: ContactsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the same instance and its LiveData survive configuration
        // changes.
        viewModel =
            ViewModelProvider(this).get(DefaultContactsViewModel::class.java)

        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; EventBus accepts the registration only because
        // this class has @Subscribe methods.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_liked, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hide and show transactions do not pass through onResume, so the reload on becoming
        // visible again happens here.
        if (!hidden) {
            viewModel?.refresh()
        }
    }

    /**
     * Scans every adapter item and remembers the last TitleItem, then removes that one item if
     * found and rebinds all rows. With items [TitleItem, ProfileItem, ProfileItem] the title goes
     * and both profiles stay; with no TitleItem only the rebind happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingSucc(user: EmptyHolder) {
        var emptyItem: ListItem? = null
        val items = adapter?.items
        if (!items.isNullOrEmpty()) {
            for (item in items) {
                if (item is TitleItem)
                    emptyItem = item
            }
        }
        if (null != emptyItem) {
            adapter?.removeItem(emptyItem)
        }

        adapter?.notifyDataSetChanged()
    }

    /**
     * Any EmptyItem posted on the bus opens the profile editor from this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEmptyClick(user: EmptyItem) {
        EditProfileFragment.openEditProfileFromFragment(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.refresh()
    }

    /**
     * Stretches the empty_body row so it fills the list from its top edge to the bottom. For a
     * RecyclerView 1200 px tall with the row's top at 300 px, the row gets height 900.
     */
    private fun adjustEmptyBodyHeight() {
        // Runs from a posted message and may execute after the view is destroyed; view is null
        // then, and requireView would throw.
        if (view?.findViewById<RecyclerView>(R.id.liked_recyclerView) == null) {
            return
        }
        // findViewById searches the list's current children, so empty_body is found only while
        // that row is laid out and attached; otherwise nothing changes.
        val emptyView =
            requireView().findViewById<RecyclerView>(R.id.liked_recyclerView)
                .findViewById<View>(R.id.empty_body)
        if (emptyView != null) {
            val recyclerView =
                requireView().findViewById<RecyclerView>(R.id.liked_recyclerView)
            val availableHeight = recyclerView.height - emptyView.top

            val layoutParams = emptyView.layoutParams
            layoutParams.height = availableHeight
            emptyView.layoutParams = layoutParams
            emptyView.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.liked_recyclerView).setHasFixedSize(true)
        var layoutManager = GridLayoutManager(requireActivity(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With two spans a full-row item sits alone on its line while two other items share
            // one; a null adapter falls to the else branch and yields 1.
            override fun getSpanSize(position: Int): Int {
                // view types 1 and 4 take the whole row
                return when (adapter?.getItemViewType(position)) {
                    1  -> 2
                    4  -> 2
                    else                  -> 1
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.liked_recyclerView).layoutManager = layoutManager

        val items = ArrayList<ListItem>()
        // Rows arrive only through submitList in the listData observer.
        adapter = ContactsAdapter(this, items)
        requireView().findViewById<RecyclerView>(R.id.liked_recyclerView).adapter = adapter

        viewModel?.listData?.observe(viewLifecycleOwner, object : Observer<List<ListItem>> {
            override fun onChanged(data: List<ListItem>) {
                adapter?.submitList(data)
                for (item in data) {
                    if (item is ProfileItem) break
                }

                // Deferred to a later main-thread message so the empty row is measured after this
                // callback, once the list has had a chance to lay out the submitted data.
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        adjustEmptyBodyHeight()
                    }
                })
            }
        })

        viewModel?.loadingState?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(loading: Boolean) {
                if (loading) {
                    requireView().findViewById<ProgressBar>(R.id.progress).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                }
            }
        })
        // First load for this view; on first display onResume requests another refresh right
        // after.
        viewModel?.refresh()
        // Later pages are requested only through loadNextPage when the helper reports load-more on
        // this list.
        ListScrollHelper(
            requireView().findViewById(R.id.liked_recyclerView),
            object : ListScrollHelper.ListScrollListener {
                override fun onLoadMore() {
                    viewModel?.loadNextPage()
                }
            }).attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
