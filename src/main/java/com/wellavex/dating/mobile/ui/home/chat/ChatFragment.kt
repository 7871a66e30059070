/*
 * Shows a one-to-one chat with the receiver passed in its arguments. onCreate reads that receiver,
 * creates the main-thread handler and registers messageListener with ChatMessageHandler;
 * onCreateView fetches the activity-scoped ChatViewModel; onViewCreated wires the UI and calls
 * setupChatList. setupChatList observes the view model's messages and user, and showMessages
 * rebuilds the adapter list from them. Outgoing text and images go to the view model only after
 * ConditionManager access and trial checks. Meanwhile a handler-posted task polls connectivity
 * every second, and FreeTrailManager's state drives a countdown banner.
 */
package com.wellavex.dating.mobile.ui.home.chat

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.wellavex.dating.mobile.ui.pick.ImageItem
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.manager.ConditionManager
import com.wellavex.dating.mobile.manager.FreeTrailManager
import com.wellavex.dating.mobile.net.api.ApiFetcher
import com.wellavex.dating.mobile.ui.ImageChoose.ImageChooseActivity
import com.wellavex.dating.mobile.ui.billing.fragment.BillingFragment
import com.wellavex.dating.mobile.ui.browser.BrowserUserFragment
import com.wellavex.dating.mobile.ui.home.chat.dialog.TrailStartDialog
import com.wellavex.dating.mobile.ui.home.chat.dialog.TrailTimeLimitDialog
import com.wellavex.dating.mobile.ui.home.chat.dialog.TrailTimeResetDialog
import com.wellavex.dating.widget.SimpleRoundImageView
import app.ui.base.BaseFragment2
import chat.ui.ChatAdapter
import chat.ui.ChatViewModel
import app.prefs2.UserConfigPrefs
import app.userdialog.UserOptionsDialog
import app.chat.item.ChatItem
import app.list.ListItem
import app.log.Logger
import app.task.HelloMessages
import app.task.UserSession
import app.chat2.BaseMessage
import app.chat2.ImageInfo
import app.chat2.ImageMessage
import app.chat.ChatMessageHandler
import app.chat.MessageCallback
import app.chat.AppConfig
import app.navigation.NavHelper
import app.session.ImageLoader
import app.session.UiUtils
import app.res.ResourceUtils
import app.res.ViewUtils
import java.util.ArrayList

/**
 * Must be built through newInstance. If the "receive_id" parcelable is missing, onCreate throws
 * through its `!!`.
 */
class ChatFragment : BaseFragment2() {
    /**
     * Set once in onCreate from the arguments. Every listener and lifecycle method reads it, so
     * nothing that uses it may run before onCreate.
     */
    private lateinit var receiver: UserBean
    /**
     * Replaced with a new instance on every setupChatList call, including the reruns from the
     * back-stack listener, and handed to the RecyclerView again each time.
     */
    private lateinit var chatAdapter: ChatAdapter

    /**
     * Gates the icebreaker strip shown on input focus. It starts true and is only ever cleared, by
     * the message observer.
     */
    private var tipEnabled = true
    /**
     * Main-looper handler made in onCreate. It runs connectionCheckTask and the status updates
     * coming from messageListener.
     */
    lateinit var handler: Handler

    /**
     * Assigned in onCreateView with requireActivity() as owner. The instance is therefore shared
     * by everything in the activity that asks for ChatViewModel and outlives this fragment's view.
     */
    var chatViewModel: ChatViewModel? = null

    /**
     * Kept so onDestroyView can remove the exact listener instance that onViewCreated registered.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Inflates one text view per phrase returned by HelloMessages (five are requested) into the
     * icebreaker row. Tapping a phrase copies it into the input with the cursor at its end. Each
     * onViewCreated call adds a fresh set to the new view.
     */
    private fun addIcebreakers() {
        val margin = ResourceUtils.dpToPx(24)
        val icebreakers = HelloMessages.getInstance().getRandomMessages(5)
        for (icebreaker in icebreakers) {
            val textView =
                ViewUtils.appLayoutInflater.inflate(R.layout.item_lcebreaker, null as ViewGroup?) as AppCompatTextView

            textView.text = icebreaker
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.setMargins(margin, 0, margin, 0)
            textView.layoutParams = layoutParams
            val llContent =
                requireView().findViewById<LinearLayout>(R.id.dialog_lcebreaker_content_layout)
            // Gravity BOTTOM aligns each chip to the row's bottom edge. The 24dp margin on both
            // sides of every chip puts 48dp between neighbouring chips.
            llContent.addView(textView, layoutParams)

            textView.setOnClickListener {
                // Stores the phrase's hash as the input field's tag. Nothing in this class reads
                // the tag back.
                requireView().findViewById<EditText>(R.id.chat_input).tag = icebreaker.hashCode()
                requireView().findViewById<EditText>(R.id.chat_input).setText(icebreaker)
                requireView().findViewById<EditText>(R.id.chat_input).setSelection(icebreaker.length)
            }
        }
    }

    /**
     * Points the view model at this receiver, sets up a reversed vertical layout with a new empty
     * adapter, observes messages and the receiver user, then calls loadData. It returns early when
     * no activity is attached. It also sets the more and back click listeners, so each rerun
     * replaces them.
     */
    private fun setupChatList() {
        if (activity == null) {
            return
        }
        chatViewModel?.userId = receiver.userId
        val chatListView = requireView().findViewById<RecyclerView>(R.id.chats_recyclerView)
        // the RecyclerView's own size does not depend on the adapter contents
        chatListView.setHasFixedSize(true)
        // the LayoutManager is responsible for positioning items within the RecyclerView.
        val linearLayoutManager = requireView().findViewById<RecyclerView>(R.id.chats_recyclerView)
        // reverseLayout = true draws adapter position 0 at the bottom. The last item, the ChatItem
        // that showMessages appends, is drawn at the top.
        linearLayoutManager.setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, true))
        (requireView().findViewById<RecyclerView>(R.id.chats_recyclerView).itemAnimator as SimpleItemAnimator)
            .setSupportsChangeAnimations(
                false
            )

        val listItems: MutableList<ListItem> = ArrayList()
        chatAdapter = ChatAdapter(this, listItems)
        requireView().findViewById<RecyclerView>(R.id.chats_recyclerView).setAdapter(chatAdapter)

        // Bound to viewLifecycleOwner, so it is removed together with the view. Each non-null
        // emission rebuilds the whole item list through showMessages; a null list is ignored.
        chatViewModel?.messageList
            ?.observe(viewLifecycleOwner, object : Observer<List<BaseMessage>?> {
                override fun onChanged(t: List<BaseMessage>?) {
                    if (t != null) {
                        for (m in t) {
                            // A single message sent by this user turns the input tip off for the rest
                            // of this fragment's life. Nothing here sets tipEnabled back to true.
                            if (m.basicValues.msgSource == BaseMessage.SOURCE_SELF) {
                                tipEnabled = false
                            }
                        }
                        showMessages(t)
                    }
                }
            })
        // Called after the message observer is attached; a value set earlier would still reach the
        // observer through LiveData.
        chatViewModel?.loadData()
        chatViewModel?.userLiveData?.observe(viewLifecycleOwner, object : Observer<UserBean?> {
            override fun onChanged(user: UserBean?) {
                // The fixed id compared here skips the header update. For every other receiver,
                // each user emission puts a fresh ChatItem in the header row (the last one), adding
                // the row when the messages came first. The `user!!` throws if the LiveData ever
                // emits null.
                if (receiver.userId != "00000001-0001-0001-0001-c4b301cf117f") {
                    val item = ChatItem(user!!)
                    if (chatAdapter.items.lastOrNull() is ChatItem) chatAdapter.replaceItem(item, chatAdapter.lastPosition) else chatAdapter.setItems(chatAdapter.items + item)
                }
            }
        })

        requireView().findViewById<AppCompatImageView>(R.id.chat_more).setOnClickListener {
            showUserDialog()
        }

        // Hides the keyboard before finishing the whole activity rather than popping only this
        // fragment.
        requireView().findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            UiUtils.hideActiveKeyboard(activity)
            requireActivity().finish()
        }
    }

    /**
     * Posts connectionCheckTask one second ahead unless the activity is finishing. requireActivity
     * throws if the fragment is already detached.
     */
    private fun scheduleConnectionCheck() {
        val screen = requireActivity()
        if (!screen.isFinishing) {
            handler.postDelayed(connectionCheckTask, 1000L)
        }
    }

    /**
     * Keeps running while the view holds a progress bar. With a network it shows the spinner only
     * while AppConfig reports no connection, and it restores the avatar and nickname. Without a
     * network it hides the spinner and avatar and shows the no-connection text instead. Once the
     * view is gone it stops rescheduling itself, which ends the loop.
     */
    var connectionCheckTask: Runnable = object : Runnable {
        override fun run() {
            if (view?.findViewById<ProgressBar>(R.id.progress) != null) {
                ApiFetcher.instance
                val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetworkInfo
                if (network != null && network.isAvailable) {
                    // network is available
                    val progress = requireView().findViewById<ProgressBar>(R.id.progress)
                    if (AppConfig.instance.isConnected) {
                        progress.visibility = View.GONE
                    } else {
                        progress.visibility = View.VISIBLE
                    }
                    val imageView = requireView().findViewById<SimpleRoundImageView>(R.id.chat_image)
                    if (imageView != null) {
                        imageView.visibility = View.VISIBLE
                    }
                    val textView = requireView().findViewById<AppCompatTextView>(R.id.chat_name)
                    if (textView != null) {
                        textView.text = receiver.nickname
                    }
                } else {
                    // network is not available
                    val progress = requireView().findViewById<ProgressBar>(R.id.progress)
                    progress.visibility = View.GONE
                    val imageView = requireView().findViewById<SimpleRoundImageView>(R.id.chat_image)
                    if (imageView != null) {
                        imageView.visibility = View.GONE
                    }
                    val textView = requireView().findViewById<AppCompatTextView>(R.id.chat_name)
                    if (textView != null) {
                        textView.text = getString(R.string.no_connection)
                    }
                }
                scheduleConnectionCheck()
            }
        }
    }

    /**
     * The input is cleared before any check, so blank text or a receiver without an id still
     * empties the field. The strip hidden at the end reappears on a later focus until a self-sent
     * message reaches the observer and clears tipEnabled.
     */
    fun sendMessage() {
        val messageBox = requireView().findViewById<EditText>(R.id.chat_input)
        val text = messageBox.text.toString()
        val trimmedMessageText = text.trim()
        // immediately clear message box after fetching text
        requireView().findViewById<EditText>(R.id.chat_input).getText().clear()
        // Example: "  hi  " trims to "hi" and is sent, while "   " trims to "" and returns here
        // with the field already emptied.
        if (trimmedMessageText.isEmpty()) {
            return
        }
        if (TextUtils.isEmpty(receiver.userId)) {
            return
        }
        chatViewModel?.sendTextMessage(trimmedMessageText, receiver)
        val tip = requireView().findViewById<HorizontalScrollView>(R.id.chat_content_tip)
        tip.visibility = View.GONE
    }

    /**
     * Pairs each message with the one after it (null for the last) and calls buildTimeTip on the
     * pair; a null result drops that message. For three messages the pairs are (m0,m1), (m1,m2)
     * and (m2,null). The receiver's ChatItem, when loaded, is appended last.
     */
    fun showMessages(messages: List<BaseMessage>) {
        if (activity == null) {
            return
        }
        val visibleItems: MutableList<ListItem> = ArrayList()
        var i = 0
        for (message in messages) {
            var nextMessage: BaseMessage? = null
            if (i < messages.size - 1) {
                nextMessage = messages[i + 1]
            }
            val listItem = message.buildTimeTip(nextMessage)
            if (listItem != null) {
                visibleItems.add(listItem)
            }
            i++
        }
        // This local shadows the receiver field and reads the view model's current user, not the
        // argument bean. Until userLiveData has a value, no header row is added here. Unlike the
        // user observer, no fixed-id check is made.
        val receiver = chatViewModel?.userLiveData?.value
        if (receiver != null) {
            visibleItems.add(ChatItem(receiver))
        }
        chatAdapter.setItems(visibleItems)
    }

    /**
     * onCreate registers it on ChatMessageHandler, replacing any callback set before, and
     * onDestroy sets that slot back to null.
     */
    var messageListener: MessageCallback = object : MessageCallback {
        // Goes by sender id: only a message whose sender is this chat's receiver is prepended to
        // the view model, and then the method returns true. Messages from any other sender return
        // false and leave the list untouched.
        override fun onMessageSent(message: BaseMessage): Boolean {
            var chat = false
            if (message.basicValues.senderId == receiver.userId) {
                chatViewModel?.prependMessage(message)
                chat = true
            }

            return chat
        }

        override fun onStatusUpdate(messageId: String, status: Int) {
            // Posted to the main looper so the status write and notifyItemChanged run on the UI
            // thread, whichever thread calls this.
            handler.post(object : Runnable {
                override fun run() {
                    // find message to update status
                    val message = chatViewModel?.findMessageById(
                        messageId
                    )
                    if (message != null) {
                        // update status
                        message.basicValues.sendStatus = status
                        // draw only updated message
                        val messageIndex = chatViewModel?.getMessageIndex(message)
                        if (messageIndex != null) {
                            chatAdapter.notifyItemChanged(messageIndex)
                        }
                    }
                }
            })
        }
    }

    /**
     * Wraps the picked local path in an ImageInfo with two empty strings and -1 for the remaining
     * field. It sends it as an ImageMessage from the signed-in user. The `!!` throws if
     * UserSession holds no user yet.
     */
    private fun sendImage(pathList: ImageItem) {
        if (TextUtils.isEmpty(receiver.userId)) {
            return
        }

        val imageInfo = ImageInfo("", "", pathList.path, -1)
        val sender = UserSession.getInstance().getUserLive().value!!
        val message = ImageMessage.create(
            sender,
            receiver, imageInfo
        )
        chatViewModel?.sendMessage(message)
    }

    private fun showUserDialog() {
        val dialog = UserOptionsDialog.newInstanceShowingProfile(receiver)
        dialog.show(parentFragmentManager, "Dialog")
    }

    /**
     * Sets the handler and the receiver before any view work. It writes true under the key userId
     * + "chatrequest": for user "abc" the key is "abcchatrequest". It then claims the shared
     * message callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handler = Handler(Looper.getMainLooper())

        receiver = arguments?.getParcelable("receive_id")!!
        UserConfigPrefs.putBoolean(receiver.userId + "chatrequest", true)
        ChatMessageHandler.getInstance().sendCallback = messageListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setupChatList later writes this receiver's userId into the shared instance.
        chatViewModel = ViewModelProvider(requireActivity()).get(
            ChatViewModel::class.java
        )
        Log.e(
            "ChatFragment", "  " + receiver.userId
        )
        return inflater.inflate(R.layout.fragment_chats, container, false)
    }

    override fun onDestroy() {
        ChatMessageHandler.getInstance().sendCallback = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The listener captures this fragment and calls setupChatList, which needs a view, so it
        // is unregistered together with the view.
        backStackListener?.let { activity?.supportFragmentManager?.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        // Queues a connection check one second out on every resume. onPause does not remove it;
        // the task stops on its own once the view lacks the progress bar.
        scheduleConnectionCheck()
        super.onResume()
    }

    override fun onPause() {
        // Stores under userId + "yourmove" whether the last message came from the other side.
        // Example: a SOURCE_OTHER last message for user "abc" writes "abcyourmove" = true. With no
        // messages, the stored value is left unchanged.
        val lastMessage = chatViewModel?.getLastMessage()
        if (lastMessage != null) {
            UserConfigPrefs.putBoolean(
                receiver.userId +
                        "yourmove", lastMessage.basicValues.msgSource == BaseMessage.SOURCE_OTHER
            )
        }
        super.onPause()
    }

    /**
     * The first connection check is posted at 500 ms, half the interval the polling loop uses
     * afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handler.postDelayed(connectionCheckTask, 500L)

        setupChatList()
        // Without access, and for any receiver except the fixed id: members, or users whose trial
        // is not ready, get BillingFragment, and everyone else gets TrailStartDialog. With access
        // the text is sent.
        requireView().findViewById<ImageButton>(R.id.button_send_message).setOnClickListener {
            if (!ConditionManager.getInstance().hasAccess() && receiver.userId != "00000001-0001-0001-0001-c4b301cf117f") {
                if (UserSession.getInstance().isMember() || !FreeTrailManager.getInstance().isReady()) {
                    BillingFragment.showDefault(childFragmentManager, 4)
                } else {
                    TrailStartDialog.show(childFragmentManager)
                }
            } else {
                sendMessage()
            }
        }

        requireView().findViewById<EditText>(R.id.chat_input)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // The keyboard send action has no trial branch and opens BillingFragment
                    // whenever access is missing. It returns true so the send action counts as
                    // handled; other actions return false.
                    if (!ConditionManager.getInstance().hasAccess() && receiver.userId != "00000001-0001-0001-0001-c4b301cf117f") {
                        BillingFragment.showDefault(childFragmentManager, 4)
                    } else {
                        sendMessage()
                    }
                    true
                } else {
                    false
                }
            }

        addIcebreakers()

        // Shows the tip strip only on gaining focus while tipEnabled is true; losing focus never
        // hides it.
        requireView().findViewById<EditText>(R.id.chat_input).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && tipEnabled) {
                requireView().findViewById<HorizontalScrollView>(R.id.chat_content_tip).visibility = View.VISIBLE
            }
        }
        // open the image chooser

        requireView().findViewById<ImageButton>(R.id.button_image).setOnClickListener {
            // The picked image comes back through onActivityResult under REQUEST_CODE_PICK_IMAGE.
            val intent = Intent(requireActivity(), ImageChooseActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)

        }
        // The avatar is loaded only for a non-empty URL; otherwise the view keeps its layout
        // default.
        if (receiver.avatarUrl.length > 0) {
            ImageLoader.loadUrl(
                requireActivity(), receiver.avatarUrl, requireView()
                    .findViewById<SimpleRoundImageView>(R.id.chat_image)
            )
        }

        // Tapping the avatar, or the name below, opens BrowserUserFragment for the receiver in
        // R.id.fragment_container. For the fixed id the tap does nothing.
        requireView().findViewById<SimpleRoundImageView>(R.id.chat_image)
            .setOnClickListener {
                if (receiver.userId != "00000001-0001-0001-0001-c4b301cf117f") {
                    NavHelper.navigateToFragmentClass(
                        requireActivity(),
                        BrowserUserFragment::class.java,
                        BrowserUserFragment.createArgs(receiver),
                        R.id.fragment_container
                    )
                }
            }

        requireView().findViewById<AppCompatTextView>(R.id.chat_name).setOnClickListener{
            if (receiver.userId != "00000001-0001-0001-0001-c4b301cf117f") {
                NavHelper.navigateToFragmentClass(
                    requireActivity(),
                    BrowserUserFragment::class.java,
                    BrowserUserFragment.createArgs(receiver),
                    R.id.fragment_container
                )
            }
        }

        if (!TextUtils.isEmpty(receiver.nickname)){
            requireView().findViewById<AppCompatTextView>(R.id.chat_name)
                .setText(receiver.nickname)
        }

        // Reruns setupChatList whenever the activity's back stack becomes empty, provided this
        // fragment is still added and its state has not been saved.
        if(getActivity()!=null){
            backStackListener = object :
                FragmentManager.OnBackStackChangedListener {
                override fun onBackStackChanged() {
                    if (getActivity() != null) {
                        val man: FragmentManager = getActivity()!!.getSupportFragmentManager()
                        if (man.getBackStackEntryCount() == 0 && isAdded() && !man.isStateSaved()) {
                            Logger.log(logTag, "onBackStackChanged: call")
                            setupChatList()
                        }
                    }
                }
            }
            getActivity()!!.supportFragmentManager.addOnBackStackChangedListener(backStackListener!!)
        }

        // The banner shows for states above 1 for non-members. Any timer kept in the banner's tag
        // is cancelled first, so at most one countdown runs. The new timer, or null for states 1
        // and 2, is stored back in the tag. States 3 and 4 count down from FreeTrailManager's
        // remaining times and report completion back to it.
        FreeTrailManager.getInstance().stateLiveData.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(state: Int) {
                requireView().findViewById<AppCompatTextView>(R.id.free_trail_tips).visibility =
                    if (state > 1 && !UserSession.getInstance().isMember()) View.VISIBLE else View.GONE
                (requireView().findViewById<AppCompatTextView>(R.id.free_trail_tips).tag as? CountDownTimer)?.cancel()
                var timer: CountDownTimer? = null
                when (state) {
                    1 -> {}
                    2 -> {
                        requireView().findViewById<AppCompatTextView>(R.id.free_trail_tips).text =
                            ResourceUtils.getString(R.string.trail_access)
                    }

                    3 -> {
                        timer = object :
                            CountDownTimer(FreeTrailManager.getInstance().getLimitRemainingTime(), 1000) {
                            override fun onFinish() {
                                FreeTrailManager.getInstance().markLimitFinished()
                            }

                            override fun onTick(p0: Long) {
                                // Looks the banner up on every tick through safe calls, so a tick
                                // arriving after the view is gone changes nothing.
                                this@ChatFragment.view?.findViewById<AppCompatTextView>(R.id.free_trail_tips)
                                    ?.apply {
                                        text = ResourceUtils.getFormattedString(
                                            R.string.chart_trail, DateUtils.formatElapsedTime(
                                                p0 / 1000
                                            ).toString()
                                        )
                                    }
                            }
                        }.start()
                    }

                    4 -> {
                        timer = object : CountDownTimer(FreeTrailManager.getInstance().getRemainingTime(), 1000) {
                            override fun onFinish() {
                                FreeTrailManager.getInstance().markResetFinished()
                            }

                            override fun onTick(p0: Long) {
                                this@ChatFragment.view?.findViewById<AppCompatTextView>(R.id.free_trail_tips)
                                    ?.apply {
                                        text = ResourceUtils.getFormattedString(
                                            R.string.reset_trail, DateUtils.formatElapsedTime(
                                                p0 / 1000
                                            ).toString()
                                        )
                                    }
                            }

                        }.start()
                    }
                }

                requireView().findViewById<AppCompatTextView>(R.id.free_trail_tips)
                    .setTag(timer)
            }
        })

        // A tap opens the dialog that matches FreeTrailManager's current state: one each for
        // states 2, 3 and 4. Other states do nothing.
        ViewUtils.clickWithTrigger(requireView().findViewById<AppCompatTextView>(R.id.free_trail_tips)) {
            when (FreeTrailManager.getInstance().state) {
                2 -> {
                    TrailStartDialog.show(childFragmentManager)
                }

                3 -> {
                    TrailTimeLimitDialog.show(childFragmentManager)
                }

                4 -> {
                    TrailTimeResetDialog.show(childFragmentManager)
                }
            }
        }

    }

    /**
     * Acts only on REQUEST_CODE_PICK_IMAGE with result code 1004 and a non-null
     * "extra_result_items" ImageItem. Without access, and unless the receiver is the fixed id, it
     * opens BillingFragment instead of sending.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_PICK_IMAGE -> {
                if (resultCode == 1004) {
                    val images = data?.getParcelableExtra<ImageItem>("extra_result_items")
                    if (images != null) {
                        if (!ConditionManager.getInstance().hasAccess() && receiver.userId !=
                            "00000001-0001-0001-0001-c4b301cf117f"
                        ) {
                            BillingFragment.showDefault(
                                childFragmentManager, 4
                            )
                        } else {
                            sendImage(images)
                        }


                    }

                }

            }

        }
    }


    companion object {

        /**
         * Passed to startActivityForResult and matched in onActivityResult.
         */
        const val REQUEST_CODE_PICK_IMAGE = 10001

        /**
         * Stores the receiver under "receive_id", the key onCreate reads. The return type is
         * nullable, but a fragment is always returned.
         */
        @JvmStatic
        fun newInstance(receiverUserBean: UserBean): ChatFragment? {
            val fragment = ChatFragment()
            val args = Bundle()
            args.putParcelable("receive_id", receiverUserBean)
            fragment.arguments = args
            return fragment
        }

    }

}
