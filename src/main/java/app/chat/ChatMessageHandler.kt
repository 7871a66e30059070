/*
 * Bridges the XMPP chat connection and the app's local message store. Incoming chat stanzas arrive
 * through processStanza and are filtered, then marked read or notified, saved and mirrored into
 * the chat list row. Outgoing messages go through sendMessage, which updates the same row, reports
 * the send to the server and pushes the stanza. Sent messages wait in SendMessagePool until
 * handleAck, reached from MessageAckListener, records their final status. One shared instance
 * holds the ChatManager, so initConnection must run before any send, and the two callbacks let the
 * open screen claim new messages and status changes.
 */
package app.chat

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import app.chat2.BaseMessage
import app.chat2.TextMessage
import app.chat2.WinkMessage
import app.chat2.toBaseMessage
import app.chat3.ChatListItem
import app.database.BackgroundExecutor
import app.database.ChatDatabase
import app.log.Logger
import app.notify.NotificationHelper
import app.prefs2.SpUserPrefs
import app.task.UserSession
import chat.xmpp.extension.RetractExtension
import com.wellavex.dating.mobile.application.WellavexApplication
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.net.api.ApiFetcher
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza

class ChatMessageHandler : StanzaListener {

    private lateinit var connection: XMPPConnection
    /**
     * Read by sendMessage; if initConnection has not run yet, that read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var manager: ChatManager


    /**
     * Set by the open chat screen; it receives status changes from handleAck, and its
     * onMessageSent return value decides whether an incoming message counts as read.
     */
    var sendCallback: MessageCallback? = null
    /**
     * Told about each message after saveChatMessage finishes, on the background executor thread.
     */
    var receiveCallback: MessageCallback? = null

    private val TAG = "ChatManager"

    companion object Factory {
        private var instance: ChatMessageHandler? = null

        /**
         * Creates the shared handler lazily; synchronized so concurrent first callers get the same
         * object.
         */
        @Synchronized
        fun getInstance(): ChatMessageHandler {
            if (instance == null)
                instance = ChatMessageHandler()
            return instance!!
        }
    }

    /**
     * Mirrors a message into its conversation's chat list row on the background executor. The row
     * keyed by the opponent user id is updated if present; otherwise it is created with the
     * message type as last message and an unread count of 0 for a read message or 1 for an unread
     * one.
     */
    private fun saveChatMessage(msg: BaseMessage)
    {
        BackgroundExecutor.getInstance().execute {
            var dbEntry = ChatDatabase.getInstance().getRoomListItem(msg.opponentUser.userId)
            if(dbEntry!=null)
            {

                dbEntry.updateFromMessage(msg)
            }
            else
            {
                Logger.log("create msgListEntry ", msg.opponentUser.userId+"\n"+Thread.currentThread().id)
                dbEntry = ChatListItem(msg.opponentUser)
                dbEntry.lastMessage = msg.messageType
                dbEntry.lastMessageTime = msg.basicValues.msgTime
                dbEntry.unreadCount = if(msg.basicValues.isReaded) 0 else 1

                val result = ChatDatabase.getInstance().insertRoomEntry(dbEntry!!.toContentValues())
                Log.e("insertToDb", result.toString())
            }
            receiveCallback?.onMessageSent(msg)
        }
    }


    /**
     * Turns an acknowledgment stanza into a status: error type gives status 1, chat type gives 4,
     * and other types keep what toBaseMessage produced. The status goes to sendCallback and is
     * stored, and the message then leaves the pending pool; stanzas that don't parse are ignored.
     */
    fun handleAck(packet: Stanza?) {
        if (packet is Message)
        {
            val baseMessage = packet.toBaseMessage()
            if(baseMessage!=null)
            {
                if (packet!!.type == Message.Type.error) {

                    baseMessage!!.basicValues.sendStatus = 1
                } else if (packet!!.type == Message.Type.chat) {
                    baseMessage!!.basicValues.sendStatus = 4
                }
                Logger.log("onReceiveAck",baseMessage?.messageType)
                sendCallback?.onStatusUpdate(baseMessage!!.basicValues.msgId,baseMessage!!.basicValues.sendStatus)
                baseMessage.updateSendStatus()
                SendMessagePool.getInstance().removeMessage(baseMessage)

            }
        }

    }

    /**
     * Retraction stanzas, unparseable stanzas, messages from the logged-in user and ids already in
     * the database are dropped, so a redelivered message is stored once. Any other message is
     * saved and its chat list row is updated, with a notification dispatched when it is not read.
     */
    fun handleIncomingChat(message: Message)
    {
        if (message.type == Message.Type.chat)
        {

            val retractExtension =
                message.getExtension<RetractExtension>(RetractExtension.elementName, RetractExtension.namespace);
            if (retractExtension != null) {

                val appmessageId: String = retractExtension.itemId
                return
            }

            val baseMessage = message.toBaseMessage()

            baseMessage?:return
            // skip messages sent by the logged-in user
            if(baseMessage.basicValues?.senderUserId== UserSession.getInstance().getUserId())
                return



            if( ChatDatabase.getInstance().getMessage(baseMessage.basicValues.msgId)!=null)
                return

            // With a screen attached, its answer sets the read state: false leaves the message
            // unread and notifies, while true saves it read with no notification.
            if(sendCallback!=null)
            {
                baseMessage.basicValues.isReaded =
                    sendCallback!!.onMessageSent(baseMessage)
                if(!baseMessage.basicValues.isReaded)
                    NotificationHelper.instance.dispatch(baseMessage)
            }
            else
            {
                baseMessage.basicValues.isReaded = false
                NotificationHelper.instance.dispatch(baseMessage)
            }

            baseMessage.saveToDatabase()

            saveChatMessage(baseMessage)


            val displayText = baseMessage.displayText
            // Only a non-empty display text replaces the stored preference value.
            if(displayText!=null && displayText.isNotEmpty())
            {
                Logger.log("Chat update archive " + displayText)
                SpUserPrefs.lastMessageArchivedId = displayText
                Logger.log("Chat update2 archive " + SpUserPrefs.lastMessageArchivedId)

            }

        } else {
            Log.e("ChatMessageMangaer", "onReceiveMessage error : " + message.body)
        }
    }




    fun sendChatMessage(body: String, userBean: UserBean) {
        TextMessage.create(body, UserSession.getInstance().getUserLive().value!!, userBean).register()
    }

    /**
     * Returns true when a network is available and the message was queued for acknowledgment.
     * Offline it returns false, but the chat list row update and the ChatSent report still happen.
     */
    fun sendMessage(baseMessage: BaseMessage): Boolean
    {


        ApiFetcher.instance
        val conn = WellavexApplication.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = conn.activeNetworkInfo
        val isNetworkConnected = networkInfo != null && networkInfo.isAvailable

        saveChatMessage(baseMessage)
        ChatSendRequest(baseMessage.basicValues.receiverUserId).postChatSent()
        if(isNetworkConnected)
        {
            // With no live XMPP session the stanza is not sent, yet the message still enters the
            // pool below and stays pending until acknowledged.
            if (AppConfig.instance.isConnected) {
                val message = baseMessage.createMessage()
                message.setType(Message.Type.chat)

                // The receiver address is the user id at the domain the app logs in to.
                val chat = manager.chatWith(org.jxmpp.jid.impl.JidCreate.entityBareFrom(baseMessage.basicValues.receiverUserId + "@" + AppConfig.DOMAIN))

                chat.send(message)
            }
            SendMessagePool.getInstance().addMessage(baseMessage)


            return true
        }
        return false
    }

    fun sendWink(userBean: UserBean) {

        WinkMessage.create(UserSession.getInstance().getUserLive().value!!, userBean).register()
    }

    /**
     * Must run before sendMessage; binding a new connection replaces the ChatManager used for
     * sends.
     */
    fun initConnection(con: XMPPConnection)
    {
        this.connection = con
        manager = ChatManager.getInstanceFor(con)
    }

    /**
     * Entry point for incoming stanzas. Null and non-Message stanzas are ignored, and any
     * exception from handling is printed and swallowed so it does not reach the listener's caller.
     */
    override fun processStanza(packet: Stanza?) {
        if(packet==null)
            return

        if (packet is Message) {

            try
            {
                handleIncomingChat(packet)
            }
            catch (ex: Exception) {

                ex.printStackTrace()
                return
            }
        }
        return
    }

}
