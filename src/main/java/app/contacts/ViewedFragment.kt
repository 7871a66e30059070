/*
 * Shows a paged list of ListItem rows from SecondContactsViewModel in a RecyclerView, with a
 * progress bar and an empty placeholder stretched to fill the space left below the rows. The
 * model's listData feeds the adapter, loadingState toggles the progress bar, and scrolling asks
 * the model for the next page. The list is refreshed when the view is created, on every resume,
 * and whenever the fragment is shown again after being hidden. An EmptyHolder event on the default
 * EventBus removes a TitleItem from the adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contacts2.ContactsViewedAdapter
import app.position.EmptyHolder
import app.ui.base.BaseFragment2
import app.ui.contacts.viewmodel.SecondContactsViewModel
import app.ui.items.ProfileItem
import app.ui.items.TitleItem
import com.wellavex.dating.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.list.ListItem
import app.list.ListScrollHelper

class ViewedFragment : BaseFragment2() {

    /**
     * Both are nullable because they are filled at different lifecycle steps, viewModel in
     * onCreate and adapter in onViewCreated.
     */
    var viewModel: SecondContactsViewModel? = null
    var adapter: ContactsViewedAdapter? = null


    companion object{
        @JvmStatic
        fun newInstance(): ViewedFragment{
            return ViewedFragment()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Scoped to this fragment rather than the activity, so its list is not shared with other
        // fragments.
        viewModel = ViewModelProvider(this).get(
            SecondContactsViewModel::class.java
        )
        super.onCreate(savedInstanceState)

        // Paired with the unregister in onDestroy, so the handler below can be called at any point
        // between the two, always on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_viewed, container, false)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments switched with hide and show do not get onResume again, so being shown triggers
        // its own refresh.
        if (!hidden) {
            viewModel?.refresh()
        }
    }

    /**
     * Keeps the last TitleItem met during the scan, so with several titles only the last one is
     * removed, and the whole list is redrawn even when nothing was removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingSucc(user: EmptyHolder) {
        val recordList = adapter?.items
        var titleItem: TitleItem? = null
        if (recordList != null && recordList.isNotEmpty()) {
            val head = recordList.iterator()
            while (head.hasNext()) {
                val listItem: ListItem = head.next()
                if (listItem is TitleItem) {
                    titleItem = listItem
                }
            }
        }
        if (titleItem != null) {
            adapter?.removeItem(titleItem)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.refresh()
    }

    //recycle view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(
            R.id.viewed_recyclerView
        )
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(
            requireActivity()
        )
        recyclerView.layoutManager = layoutManager
        adapter = ContactsViewedAdapter(
            this, ArrayList()
        )
        recyclerView.adapter = adapter
        // Observed with viewLifecycleOwner so these callbacks stop once the view is destroyed.
        viewModel?.listData?.observe(
            viewLifecycleOwner,
            object : Observer<List<ListItem>> {
                override fun onChanged(list: List<ListItem>) {
                    adapter?.setItems(list)
                    for (item in list) {
                        if (item is ProfileItem) {
                            break
                        }
                    }
                    // Posted rather than called directly so the resize runs after this callback
                    // returns, when the new rows may have been laid out, since empty_body is
                    // looked up among them.
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            adjustEmptyLayout()
                        }
                    })
                }
            })
        viewModel?.loadingState?.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(tag: Boolean) {
                    val progressBar = view.findViewById<ProgressBar>(R.id.progress)
                    progressBar.visibility = if (tag) View.VISIBLE else View.GONE
                }
            }
        )
        // On first display refresh runs both here and in onResume.
        viewModel?.refresh()

        //加载更多
        val listener: ListScrollHelper.ListScrollListener = object : ListScrollHelper.ListScrollListener {
            override fun onLoadMore() {
                viewModel?.loadNextPage()
            }
        }
        ListScrollHelper(recyclerView, listener).start()
    }

    // Stretches the empty placeholder down to the bottom of the list
    private fun adjustEmptyLayout() {
        // The call is posted, so the view may already be gone when it runs; then nothing happens.
        val root = view ?: return
        val recyclerView: RecyclerView = root.findViewById(R.id.viewed_recyclerView)

            ?: return
        // This searches only row views currently attached to the RecyclerView, so nothing is
        // resized while the placeholder row is off screen.
        val emptyBody: View? = recyclerView.findViewById(R.id.empty_body)
        if (emptyBody != null) {
            val top = emptyBody.top
            val bottom = recyclerView.height
            // Example: empty_body top 120 px and RecyclerView height 1800 px gives a height of
            // 1680 px.
            val height = bottom - top
            val layoutParams: ViewGroup.LayoutParams = emptyBody.layoutParams
            layoutParams.height = height
            emptyBody.layoutParams = layoutParams
            if (emptyBody.visibility != View.VISIBLE) {
                emptyBody.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
