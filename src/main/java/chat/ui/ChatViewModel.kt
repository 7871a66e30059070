/*
 * Holds one conversation's state for a chat screen. loadData reads the messages for userId from
 * ChatDatabase on a background thread into messageList, and fetches the partner's UserBean from
 * UserApi into userLiveData. The send, prepend and remove calls insert new messages at index 0 or
 * delete them from the same list object, then republish it. userId must be set before loadData
 * runs.
 */
package chat.ui

import android.app.Application
import app.chat2.BaseMessage
import app.chat2.TextMessage
import app.database.ChatDatabase
import app.executor.runOnMainThread
import app.net.api.UserApi
import app.network.callback.ApiCallback
import app.network.callback.CallInfo
import app.task.UserSession
import com.wellavex.dating.mobile.entry.UserBean
import retrofit2.Call
import retrofit2.Response
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody

class ChatViewModel(application: Application) : AndroidViewModel(application) {
    var userLiveData: MutableLiveData<UserBean> = MutableLiveData<UserBean>()
    // Only the first successful response is posted to userLiveData
    private var userInfoLoaded: Boolean = false

    /**
     * Runs on its own thread from loadData. API errors are ignored, so userLiveData stays empty
     * when the fetch fails.
     */
    private val loadUserRunnable = Runnable {
        UserApi.fetchUserById(userId!!, object : ApiCallback<UserBean>() {
            override fun onSuccess(t: UserBean, originJson: String, callInfo: CallInfo) {
                if (userInfoLoaded.not()) {
                    userLiveData.postValue(t)
                    userInfoLoaded = true
                }
            }

            override fun onError(response: Response<ResponseBody>?, callInfo: CallInfo) {

            }

            override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {

            }
        })
    }
    var messageList: MutableLiveData<MutableList<BaseMessage>> = MutableLiveData<MutableList<BaseMessage>>()

    var userId: String? = null
    fun resendMessage(id: String) {
        val message = findMessageById(id)
        message?.send()
    }


    fun prependMessage(message: BaseMessage) {
        runOnMainThread {
            // Runs on the main thread, so setValue is allowed there; a message whose id is already
            // listed is dropped.
            val list = messageList.getValue() ?: mutableListOf()
            if (findMessageById(message.basicValues.id) == null) {
                list.add(0, message)
                messageList.setValue(list)
            }
        }
    }

    /**
     * Calls setValue, so it must run on the main thread; it also needs a logged-in user in
     * UserSession, or the !! throws.
     */
    fun sendTextMessage(text: String, receiver: UserBean): BaseMessage {
        val list = messageList.getValue() ?: mutableListOf()
        val message = TextMessage.create(text, UserSession.getInstance().getUserLive().getValue()!!, receiver)
        list.add(0, message)
        message.register()
        messageList.setValue(list)
        return message
    }

    fun sendMessage(msg: BaseMessage?) {
        val list = messageList.getValue()
        // A null message changes nothing; otherwise the message is registered and put at index 0
        // of the current list.
        msg ?: return

        val newList = list ?: mutableListOf()
        msg.register()
        newList.add(0, msg)
        messageList.setValue(newList)
    }


    fun stopMessage(msg: BaseMessage?) {
        msg?.deleteMessage()
    }


    fun removeMessage(id: String) {
        val message = findMessageById(id)
        if (message != null) {
            message.deleteMessage()
            val list = messageList.getValue()
            list?.remove(message)
            // postValue republishes the same list object, and observers get it after the next
            // main-thread pass.
            messageList.postValue(list)
        }

    }

    fun getLastMessage(): BaseMessage? {
        return if (messageList.getValue() != null && messageList.getValue()!!.isNotEmpty()) {
            messageList.getValue()!!.first()
        } else {
            null
        }
    }

    // Returns the last message with the given id, or null if none is loaded
    fun findMessageById(id: String): BaseMessage? {
        var result: BaseMessage? = null
        messageList.getValue()?.forEach {
            if (id == it.basicValues.id) {
                result = it
            }
        }
        return result
    }

    /**
     * Returns -1 when the message is not in the list, and null when no list is loaded yet.
     */
    fun getMessageIndex(message: BaseMessage): Int? {
        return messageList.getValue()?.indexOf(message)
    }

    fun loadData() {
        if (userId != null) {
            val backgroundThread = Thread(Runnable
            {
                // The read runs off the main thread, so postValue is used; the loaded list
                // replaces any messages added before it arrives.
                val list = ChatDatabase.getInstance().getMessages(userId!!).toMutableList()
                messageList.postValue(list)
            })

            backgroundThread.start()
            val fetchUserThread = Thread(loadUserRunnable)
            fetchUserThread.start()
        }
    }
}
