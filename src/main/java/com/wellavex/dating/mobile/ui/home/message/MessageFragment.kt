/*
 * Shows the list of chat conversations and keeps it current as messages arrive, refresh triggers
 * fire and the free-trial banner changes state. Incoming messages reach messageListener, which is
 * installed on the ChatMessageHandler singleton in onCreate and again in onStart, and cleared in
 * onDestroy. Each message is posted to the main thread, where it updates an existing row and
 * re-sorts the adapter, or adds a new entry through the view model. The view model's results
 * LiveData is sorted newest first before it reaches the adapter. Matches are fetched again on
 * resume, when the fragment is unhidden and when the activity's back stack empties.
 */
package com.wellavex.dating.mobile.ui.home.message

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellavex.dating.R
import com.wellavex.dating.mobile.manager.FreeTrailManager
import com.wellavex.dating.mobile.ui.home.chat.dialog.TrailStartDialog
import com.wellavex.dating.mobile.ui.home.chat.dialog.TrailTimeLimitDialog
import com.wellavex.dating.mobile.ui.home.chat.dialog.TrailTimeResetDialog
import com.wellavex.dating.widget.AppTextView
import app.ui.base.BaseFragment2
import app.chat.ChatMessageHandler
import app.chat.MessageCallback
import app.chat3.ChatListItem
import app.position.EmptyHolder
import app.log.Logger
import app.chat2.BaseMessage
import app.message.list.ChatListAdapter
import app.message.list.MessagesViewModel
import app.message.item.SortItem
import app.res.ResourceUtils
import app.res.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageFragment : BaseFragment2() {

    /**
     * Stays null until initData runs in onViewCreated, and a new adapter is built each time the
     * view is recreated.
     */
    var adapter: ChatListAdapter? = null
    var viewModel: MessagesViewModel? = null

    /**
     * Lets onMessageSent move its work onto the main thread whatever thread delivers the callback,
     * because it changes adapter state.
     */
    var mainHandler = Handler(Looper.getMainLooper())

    /**
     * Kept so onDestroyView removes the same instance that initData added to the activity's
     * FragmentManager.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    var messageListener: MessageCallback = object : MessageCallback {
        override fun onMessageSent(message: BaseMessage) : Boolean {
            // The method returns true at once, before this posted block has run.
            mainHandler.post {
                var item = viewModel?.findEntryByRoomId(message.opponentUser.roomId)
                if (item != null) {
                    // A message that is already read leaves the counter unchanged, and an unread
                    // one adds exactly one.
                    item.unreadCount += if(message.basicValues.isRead) 0 else 1
                    item.lastMessage = message.messageType
                    item.lastMessageTime = message.basicValues.time
                    var index = viewModel?.indexOfRoom(message.opponentUser.roomId)
                    item.user = message.opponentUser
                    // Active is true only when the message source is SOURCE_SELF.
                    item.active = message.basicValues.msgSource == BaseMessage.SOURCE_SELF

                    if (index != null && adapter != null) {
                        // The adapter position used is the view model's room index plus two, and
                        // it is taken before the sort below moves rows.
                        adapter?.notifyItemChanged(index.plus(2))
                    }

                    // Sorts the adapter's own list in place by descending sortTime and logs the
                    // order before and after; any item that is not a SortItem throws
                    // ClassCastException.
                    adapter?.let {
                        it.items.forEach { listItem ->
                            Logger.log("sort before ${(listItem as SortItem).sortTime()}")
                        }
                        val list = it.items
                        // Lists of zero or one item are left as they are.
                        if (list.size > 1) {
                            list.sortWith(SortItemTimeReverseComparator())
                        }

                        it.items.forEach { listItem ->
                            Logger.log("sort after ${(listItem as SortItem).sortTime()}")
                        }
                        // A full refresh is needed because the sort may have moved any row.
                        it.notifyDataSetChanged()
                    }
                } else {
                    // A room not yet in the view model gets a new entry with an unread count of 0
                    // or 1, and this branch never calls the adapter directly.
                    item = ChatListItem(message.opponentUser)
                    item.unreadCount = if (message.basicValues.isRead) 0 else 1
                    item.lastMessage = message.messageType
                    item.lastMessageTime = message.basicValues.time
                    item.active = if (message.basicValues.msgSource == BaseMessage.SOURCE_SELF) true else false

                    viewModel?.addEntry(item)
                }
            }
            return true
        }

        // Status updates are ignored.
        override fun onStatusUpdate(messageId: String, succ: Int) {
        }

    }

    /**
     * Stretches the empty_body view, looked up inside the RecyclerView, so that it reaches the
     * list's bottom edge, and returns early if that view is not present.
     */
    private fun resizeEmptyBody() {
        val rv = requireView().findViewById<RecyclerView>(R.id.message_recyclerView)
        val emptyBody = rv.findViewById<View>(R.id.empty_body) ?: return
        val loc = IntArray(2)
        rv.findViewById<View>(R.id.empty_body)?.getLocationOnScreen(loc)

        // For example, a list bottom of 1800 and an empty_body top at screen Y 600 give a height
        // of 1200.
        val bottomY = rv.bottom - loc[1]

        val params = emptyBody.layoutParams
        params.height = bottomY
        emptyBody.layoutParams = params
        emptyBody.visibility = View.VISIBLE
    }

    /**
     * Installs the message callback, scopes the view model to this fragment and registers with
     * EventBus, which onDestroy undoes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatMessageHandler.getInstance().receiveCallback = messageListener
        viewModel = ViewModelProvider(this)[MessagesViewModel::class.java]
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_message, container, false)

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        ChatMessageHandler.getInstance().receiveCallback = null
    }

    /**
     * Removes the back stack listener together with the view, because initData adds a new one
     * every time the view is created.
     */
    override fun onDestroyView() {
        backStackListener?.let { activity?.supportFragmentManager?.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    /**
     * Showing a fragment that was hidden does not resume it, so the refresh is done here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel?.fetchMatches()
            Logger.log("MessageFragment", "onHiddenChanged")
        }
    }

    private fun initData() {
        if (activity == null) {
            return
        }
        val rv = requireView().findViewById<RecyclerView>(R.id.message_recyclerView)
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = ChatListAdapter(this, ArrayList())
        rv.adapter = adapter

        // The viewLifecycleOwner drops this observer when the view is destroyed; each result is
        // sorted in place newest first before it goes to the adapter.
        viewModel?.results?.observe(this.viewLifecycleOwner, Observer {
            Logger.log("MessageFragment", "viewLifecycleOwner")
            if (it != null) {
                if(it.size > 1) {
                    it.sortWith(SortItemTimeComparator())
                }
                // The adapter is non-null here because it is assigned earlier in initData.
                adapter!!.setItems(it)
                resizeEmptyBody()
            }
        })

        val trailManager = FreeTrailManager.getInstance()
        // The banner is visible only for states above 1, and its current countdown is kept in the
        // banner's tag.
        trailManager.stateLiveData.observe(viewLifecycleOwner, Observer { state ->
            // 更新UI显示...
            requireView().findViewById<AppTextView>(R.id.tv_trail)
                .visibility = if (state > 1) View.VISIBLE else View.GONE

            // Cancelling the old timer first means only one countdown ticks at a time.
            val timer = requireView().findViewById<AppTextView>(R.id.tv_trail).tag as? CountDownTimer
            timer?.cancel()
            var countDownTimer: CountDownTimer? = null
            when(state) {
                1 -> {
                }
                2 -> {
                    requireView().findViewById<AppTextView>(R.id.tv_trail)
                        .text = ResourceUtils.getString(R.string.trail_access)
                }
                3 -> {
                    // Ticks once a second; for example, 90500 ms left becomes 90 seconds, which
                    // formatElapsedTime shows as "01:30".
                    countDownTimer = object : CountDownTimer(trailManager.getLimitRemainingTime(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val formattedTime = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
                            // The nullable view means a tick that arrives while the fragment has
                            // no view does nothing.
                            this@MessageFragment.view?.findViewById<AppTextView>(R.id.tv_trail)
                                ?.text = ResourceUtils.getFormattedString(R.string.chart_trail, formattedTime.toString())
                        }
                        override fun onFinish() {
                            trailManager.markLimitFinished()
                        }
                    }.apply { start() }
                }
                4 -> {
                    countDownTimer = object : CountDownTimer(trailManager.getRemainingTime(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val formattedTime = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
                            this@MessageFragment.view?.findViewById<AppTextView>(R.id.tv_trail)
                                ?.text = ResourceUtils.getFormattedString(R.string.reset_trail, formattedTime.toString())
                        }
                        override fun onFinish() {
                            trailManager.markResetFinished()
                        }
                    }.apply { start() }
                }
                else -> {}
            }
            // The tag is set to the new timer, or to null for states 1, 2 and others, so the next
            // state change can cancel it.
            requireView().findViewById<AppTextView>(R.id.tv_trail)
                .tag = countDownTimer
        })

        ViewUtils.clickWithTrigger(requireView().findViewById<AppTextView>(R.id.tv_trail)) {
            // Reads the manager's state at click time to choose which dialog to show.
            when (trailManager.state) {
                2 -> {
                    TrailStartDialog.show(childFragmentManager)
                }
                3 -> {
                    TrailTimeLimitDialog.show(childFragmentManager)
                }
                4 -> {
                    TrailTimeResetDialog.show(childFragmentManager)
                }
                else -> {}
            }
        }

        viewModel?.loadAll()
        // 添加返回栈变化监听器
        val listener = FragmentManager.OnBackStackChangedListener {
            // Refreshes only when the back stack is empty and this fragment is still added, not
            // being removed and not detached.
            activity?.supportFragmentManager?.let {
                if (it.backStackEntryCount == 0 && isAdded && !isRemoving && !isDetached) {
                    // 所有Fragment都已移除，刷新数据
                    Logger.logWithTag("MessageFragment", "onBackStackChanged: call")
                    viewModel?.fetchMatches()
                }
            }
        }
        backStackListener = listener
        activity?.supportFragmentManager?.addOnBackStackChangedListener(listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    fun doNothing() {

    }

    /**
     * Refreshes the row at the room's view model index without the offset of two, then sets the
     * event's unread count to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChatListItem?) {
        if (event != null) {
            val index = viewModel?.indexOfRoom(event.user.roomId)
            if (index != null && index >= 0) {
                this.adapter?.notifyItemChanged(index)
            }
        }
        if (event != null) {
            event.unreadCount = 1
        }
    }

    /**
     * Only adapter position 0 is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingSucc(user: EmptyHolder) {
        adapter?.notifyItemChanged(0)
    }

    /**
     * Fetches matches again and redraws every row each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.fetchMatches()
        adapter?.notifyDataSetChanged()
        Logger.log("MessageFragment onResume")
    }

    /**
     * Installs the callback again before super, so this fragment holds the singleton's callback
     * every time it starts, not only when it is created.
     */
    override fun onStart() {
        ChatMessageHandler.getInstance().receiveCallback = messageListener
        super.onStart()
    }

    companion object {
        @JvmStatic
		fun newInstance() = MessageFragment()
    }
}
