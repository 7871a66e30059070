package chat.ui

import android.app.Application
import app.chat2.BaseMessage
import app.chat2.TextMessage
import app.database.ChatDatabase
import app.net.api.UserApi
import app.network.callback.ApiCallback
import app.network.callback.CallInfo
import app.task.UserSession
import com.wellavex.dating.mobile.entry.UserBean
import retrofit2.Call
import retrofit2.Response
import s.l.y.g.t.c4.b
import s.l.y.g.t.c4.w
import s.l.y.g.t.dn.d0

/**
 * Messages are kept newest first: every add inserts at index 0.
 */
class ChatViewModel(application: Application) : b(application) {
    var userLiveData: w<UserBean> = w<UserBean>()
    // Only the first successful response is posted to userLiveData
    private var userInfoLoaded: Boolean = false

    /**
     * Runs on its own thread from loadData; userId must be set by then. Errors and failed requests
     * post nothing.
     */
    private val loadUserRunnable = Runnable {
        UserApi.fetchUserById(userId!!, object : ApiCallback<UserBean>() {
            override fun onSuccess(t: UserBean, originJson: String, callInfo: CallInfo) {
                if (userInfoLoaded.not()) {
                    userLiveData.n(t)
                    userInfoLoaded = true
                }
            }

            override fun onError(response: Response<d0>?, callInfo: CallInfo) {

            }

            override fun onRequestFailed(call: Call<d0>?, t: Throwable) {

            }
        })
    }
    var messageList: w<MutableList<BaseMessage>> = w<MutableList<BaseMessage>>()

    var userId: String? = null
    fun cancelMessage(id: String) {
        val message = findMessageById(id)
        message?.send()
    }


    /**
     * Skips a message whose id is already in the list, so a repeated prepend never shows twice.
     */
    fun prependMessage(message: BaseMessage) {
        val list = messageList.f() ?: mutableListOf()
        if (findMessageById(message.basicValues.id) == null) {
            list.add(0, message)
            messageList.n(list)
        }
    }

    /**
     * Needs a logged-in user in UserSession's live data, otherwise it throws. The message is
     * registered before the list is posted.
     */
    fun sendTextMessage(text: String, receiver: UserBean): BaseMessage {
        val list = messageList.f() ?: mutableListOf()
        val message = TextMessage.factory.create(text, UserSession.getInstance().userLive.f()!!, receiver)
        list.add(0, message)
        message.register()
        messageList.n(list)
        return message
    }

    /**
     * A null message is a no-op. Unlike prependMessage, there is no duplicate-id check here.
     */
    fun sendMessage(msg: BaseMessage?) {
        val list = messageList.f()
        msg ?: return

        val newList = list ?: mutableListOf()
        msg.register()
        newList.add(0, msg)
        messageList.n(newList)
    }


    fun stopMessage(msg: BaseMessage?) {
        msg?.deleteMessage()
    }


    fun removeMessage(id: String) {
        val message = findMessageById(id)
        if (message != null) {
            message.deleteMessage()
            val list = messageList.f()
            list?.remove(message)
            messageList.n(list)
        }

    }

    /**
     * "Last" is the newest message, which sits at index 0.
     */
    fun getLastMessage(): BaseMessage? {
        return if (messageList.f() != null && messageList.f()!!.isNotEmpty()) {
            messageList.f()!!.first()
        } else {
            null
        }
    }

    // Returns the last message with the given id, or null if none is loaded
    fun findMessageById(id: String): BaseMessage? {
        var result: BaseMessage? = null
        messageList.f()?.forEach {
            if (id == it.basicValues.id) {
                result = it
            }
        }
        return result
    }

    /**
     * Null when no list has loaded yet. It is -1 when the message is not in the list.
     */
    fun getMessageIndex(message: BaseMessage): Int? {
        return messageList.f()?.indexOf(message)
    }

    /**
     * Does nothing until userId is set. Messages and the user load on two threads with no order
     * between them.
     */
    fun loadData() {
        if (userId != null) {
            val backgroundThread = Thread(Runnable
            {
                val list = ChatDatabase.getInstance().getMessages(userId!!)
                messageList.n(list)
            })

            backgroundThread.start()
            val fetchUserThread = Thread(loadUserRunnable)
            fetchUserThread.start()
        }
    }
}
