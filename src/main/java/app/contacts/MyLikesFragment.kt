/*
 * Shows a two-column grid fed by FooterContactsViewModel through a ContactsTabAdapter: listData
 * goes to the adapter, loadingState drives the progress bar, and a ListScrollHelper triggers
 * loadNextPage. The view model is taken in onCreate, while the layout manager, adapter and
 * observers are wired in onViewCreated under the view lifecycle. Refresh is requested from
 * onViewCreated, from onResume and on becoming unhidden. The EventBus subscription lives from
 * onCreate to onDestroy, longer than the view, so the bus handler reaches the adapter through its
 * nullable reference.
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.base.BaseFragment2
import app.contacts2.ContactsTabAdapter
import app.list.ListItem
import app.log.Logger
import app.position.EmptyHolder
import app.list.ListScrollHelper
import app.ui.contacts.viewmodel.FooterContactsViewModel

class MyLikesFragment : BaseFragment2() {

    companion object {
        @JvmStatic
        fun newInstance(): MyLikesFragment {
            return MyLikesFragment()
        }
    }

    var viewModel: FooterContactsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fragment-scoped, so the instance and its LiveData survive configuration changes.
        viewModel =
            ViewModelProvider(this).get(FooterContactsViewModel::class.java)

        super.onCreate(savedInstanceState)
        // Unregistered in onDestroy; the @Subscribe method below is what lets EventBus accept this
        // registration.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mylikes, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Logs each visibility change, then reloads only when shown, since hide and show
        // transactions do not pass through onResume.
        Logger.log("mylikes fragment onHiddenChanged$hidden")
        if (!hidden) {
            viewModel?.refresh()
        }
    }

    /**
     * On an EmptyHolder event nothing is removed; every row is rebound so bound views pick up any
     * changed state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingSucc(user: EmptyHolder) {
        adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        // Reload is requested before super.onResume; on first display this follows the refresh
        // already made in onViewCreated.
        viewModel?.refresh()
        super.onResume()
    }

    /**
     * Replaced in each onViewCreated; null before the first view, so bus events then do nothing.
     */
    var adapter: ContactsTabAdapter? = null
    /**
     * Sizes the empty_body row to the height left below its top; a list 1000 px tall with the row
     * at 250 px gives 750 px.
     */
    private fun adjustEmptyBodyHeight() {
        // Guards the posted call against running after the view is gone, when requireView would
        // throw.
        if (view?.findViewById<RecyclerView>(R.id.mylikes_recyclerView) == null) {
            return
        }
        // Found only while that row is currently a laid-out child of the list.
        val emptyView =
            requireView().findViewById<RecyclerView>(R.id.mylikes_recyclerView)
                .findViewById<View>(R.id.empty_body)
        if (emptyView != null) {
            val layoutParams = emptyView.layoutParams
            val recyclerView =
                requireView().findViewById<RecyclerView>(R.id.mylikes_recyclerView)
            val availableHeight = recyclerView.height - emptyView.top
            layoutParams.height = availableHeight
            emptyView.layoutParams = layoutParams
            emptyView.visibility = View.VISIBLE
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.mylikes_recyclerView).setHasFixedSize(true)
        var layoutManager = GridLayoutManager(requireActivity(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A null adapter gives a null view type and so span 1; a type-5 item at any position
            // takes both spans and starts its own row.
            override fun getSpanSize(position: Int): Int {
                // view type 5 takes the whole row
                return when (adapter?.getItemViewType(position)) {
                    5 -> 2
                    else                   -> 1
                }
            }

        }
        requireView().findViewById<RecyclerView>(R.id.mylikes_recyclerView).layoutManager = layoutManager

        val items = ArrayList<ListItem>()
        // Empty until listData delivers its first list.
        adapter = ContactsTabAdapter(this, items)
        requireView().findViewById<RecyclerView>(R.id.mylikes_recyclerView).adapter = adapter

        viewModel?.listData?.observe(viewLifecycleOwner, object : Observer<List<ListItem>> {
            override fun onChanged(data: List<ListItem>) {
                adapter?.submitList(data)
                // Posted so the measurement runs after this observer returns rather than before
                // the submitted rows are laid out.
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
        viewModel?.refresh()
        // Pages after the first come only through onLoadMore calling loadNextPage.
        ListScrollHelper(
            requireView().findViewById(R.id.mylikes_recyclerView),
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
