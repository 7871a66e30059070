/*
 * Models one chat message as shared BasicValues plus the sender and receiver users, and leaves the
 * message type, extra columns, Smack message building, sending and time-tip rows to subclasses.
 * Database work goes through ChatDatabase on the BackgroundExecutor, so saveToDatabase,
 * updateInDatabase, deleteMessage and updateSendStatus return before the write happens. register
 * hands the message to ChatMessageHandler and then queues the insert. toXmppMessage builds a Smack
 * message carrying the id extensions and, when an account is known, the local user's profile.
 */
package app.chat2

import android.content.ContentValues
import android.provider.BaseColumns
import app.chat.ChatMessageHandler
import app.database.BackgroundExecutor
import app.database.ChatDatabase
import app.list.ListItem
import app.task.UserSession
import chat.xmpp.extension.ExtendedMessageIdExtension
import chat.xmpp.extension.IconUrlExtension
import chat.xmpp.extension.NickExtension
import chat.xmpp.extension.PremiumExtension
import chat.xmpp.extension.ReceiverIdExtension
import chat.xmpp.extension.SenderIdExtension
import com.wellavex.dating.mobile.entry.UserBean
import org.jivesoftware.smack.packet.Message

abstract class BaseMessage(basic: BasicValues, senderUser: UserBean, receiverUser: UserBean) {

    var basicValues = basic

    private var senderUser = senderUser

    private var receiverUser = receiverUser

    var displayText = ""

    /**
     * Picks the other party of the chat: for a message we sent (SOURCE_SELF) it is the receiver,
     * and for every other source value, SOURCE_OTHER included, it is the sender.
     */
    val opponentUser: UserBean
        get() {
            return if (basicValues.msgSource == BaseMessage.SOURCE_SELF) {
                receiverUser
            } else {
                senderUser
            }
        }


    abstract val messageType: String
    abstract fun fillContentValues(contentValues: ContentValues): ContentValues
    /**
     * The queued task looks the row up by msgId when it runs and inserts only if none is found, so
     * saving after the row exists adds nothing. Subclass columns from fillContentValues are
     * layered over the basic ones before the insert.
     */
    fun saveToDatabase() {
        val runnable: Runnable = object : Runnable {
            override fun run() {
                val result = ChatDatabase.getInstance().getMessage(basicValues.msgId)
                if (result == null) {
                    val values: ContentValues = basicValues.toContentValues()
                    val filledValues: ContentValues = fillContentValues(values)
                    ChatDatabase.getInstance().insertRow(TABLE_MSG, filledValues)
                }
            }
        }
        BackgroundExecutor.getInstance().execute(runnable)
    }


    abstract fun createMessage():Message

    /**
     * Hands the message to ChatMessageHandler first and only then queues the local insert, which
     * runs in the background, so the row is not yet written when register returns.
     */
    open fun register() {
        ChatMessageHandler.getInstance().sendMessage(this)
        saveToDatabase()
    }


    abstract fun send()
    /**
     * Every message gets sender, receiver and message id extensions. The icon, nick and premium
     * extensions are added only when UserSession has account info, and premium is sent as its
     * toString.
     */
    fun toXmppMessage(): Message {
        val message = Message()
        val senderIdExt = SenderIdExtension()
        senderIdExt.value = basicValues.senderUserId
        message.addExtension(senderIdExt)
        val receiverIdExt = ReceiverIdExtension()
        receiverIdExt.value = basicValues.receiverUserId
        message.addExtension(receiverIdExt)
        val msgIdExt = ExtendedMessageIdExtension()
        msgIdExt.value = basicValues.msgId
        message.addExtension(msgIdExt)
        val userSession = UserSession.getInstance()
        val userInfo = userSession.getAccountInfo()
        if (userInfo != null) {
            val iconExt = IconUrlExtension()
            iconExt.value = userInfo.iconUrl
            message.addExtension(iconExt)
            val nickExt = NickExtension()
            nickExt.value = userInfo.nick
            message.addExtension(nickExt)
            val premiumExt = PremiumExtension()
            premiumExt.value = userInfo.premium.toString()
            message.addExtension(premiumExt)
        }
        return message
    }

    abstract fun buildTimeTip(previousMessage: BaseMessage?): ListItem?
    fun updateInDatabase() {
        val runnable: Runnable = object : Runnable {
            override fun run() {
                val values: ContentValues = basicValues.toContentValues()
                ChatDatabase.getInstance().updateRow(TABLE_MSG, values, COLUMN_MSG_ID, basicValues.msgId)
            }
        }
        BackgroundExecutor.getInstance().execute(runnable)
    }

    fun deleteMessage() {
        val runnable: Runnable = object : Runnable {
            override fun run() {
                ChatDatabase.getInstance().deleteMessage(basicValues.msgId)
            }
        }
        BackgroundExecutor.getInstance().execute(runnable)
    }

    /**
     * The status is copied into ContentValues on the calling thread, so the stored status is the
     * one at call time, while msgId is read when the background task runs.
     */
    fun updateSendStatus() {
        val values = ContentValues()
        values.put(BaseMessage.COLUMN_MSG_SEND_STATUS, basicValues.sendStatus)
        val runnable: Runnable = object : Runnable {
            override fun run() {
                ChatDatabase.getInstance().updateRow(
                    TABLE_MSG,
                    values,
                    COLUMN_MSG_ID,
                    basicValues.msgId
                )
            }
        }
        BackgroundExecutor.getInstance().execute(runnable)
    }

    companion object {
        //保存在本地的消息
        // 数据库表配置
        const val TABLE_MSG = "msg"
        // 数据库表字段配置
        const val COLUMN_ROOM_ID = "room_id"
        /**
         * Updates, deletes and the existence check in saveToDatabase all key on msg_id. The schema
         * declares it as plain TEXT, and the autoincrement _id is the primary key.
         */
        const val COLUMN_MSG_ID = "msg_id"
        const val COLUMN_SENDER_ID = "sender_id"
        const val COLUMN_RECEIVER_ID = "receiver_id"
        const val COLUMN_MSG_CONTENT = "msg_content"
        const val COLUMN_MSG_TIME = "msg_time"
        const val COLUMN_MSG_TYPE = "msg_type"
        const val COLUMN_MSG_URL = "msg_url"
        const val COLUMN_MSG_THUMB = "msg_thumb"
        const val COLUMN_MSG_LIFETIME = "msg_lifetime"
        const val COLUMN_MSG_LOCAL_PATH = "msg_local_path"
        /**
         * Holds one of the STATUS_* codes below, written by toContentValues and updateSendStatus.
         */
        const val COLUMN_MSG_SEND_STATUS = "msg_send_status"
        const val COLUMN_MSG_SOURCE = "msg_source"
        const val COLUMN_MSG_READED = "msg_readed"
        // 模型数据库配置
        const val CREATE_TABLE_SQL = ("CREATE TABLE " + TABLE_MSG + "("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_ROOM_ID + " TEXT,"
                + COLUMN_MSG_ID + " TEXT,"
                + COLUMN_SENDER_ID + " TEXT,"
                + COLUMN_MSG_READED + " BOOL,"
                + COLUMN_RECEIVER_ID + " TEXT,"
                + COLUMN_MSG_CONTENT + " TEXT,"
                + COLUMN_MSG_URL + " TEXT,"
                + COLUMN_MSG_THUMB + " TEXT,"
                + COLUMN_MSG_LOCAL_PATH + " TEXT,"
                + COLUMN_MSG_LIFETIME + " INTEGER,"
                + COLUMN_MSG_SEND_STATUS + " TEXT,"
                + COLUMN_MSG_SOURCE + " INTEGER,"
                + COLUMN_MSG_TIME + " INTEGER,"
                + COLUMN_MSG_TYPE + " INTEGER)")

        // 消息类型配置
        const val TYPE_TEXT = 1
        /**
         * Type codes stored in msg_type; only 1 and 4 are defined here.
         */
        const val TYPE_IMAGE = 4

        // 消息来源配置
        const val SOURCE_SELF = 1
        /**
         * Stored in msg_source; opponentUser and BasicValues.isSelf compare only against
         * SOURCE_SELF.
         */
        const val SOURCE_OTHER = 2
        // 发送状态
        const val STATUS_SENDING = 1
        const val STATUS_SENT = 2
        const val STATUS_FAILED = 3
    }

}
