/*
 * Models a wink, a chat message with no payload of its own: the stanza body and messageType are
 * both the fixed text [wink]. create builds an outgoing wink with a random id and the current
 * time. send passes it directly to ChatMessageHandler, and buildTimeTip maps the message source to
 * a sent or received wink row.
 */
package app.chat2

import android.content.ContentValues
import app.chat.ChatMessageHandler
import chat.xmpp.extension.ExtInfoExtension
import app.chat.item.ChatMessage
import app.chat.item.ChatWinkReceived
import app.chat.item.ChatWinkSend
import app.list.ListItem
import app.log.Logger
import com.wellavex.dating.mobile.entry.UserBean
import java.util.UUID
import org.jivesoftware.smack.packet.Message

class WinkMessage(basic: BasicValues, sender: UserBean, receiver: UserBean) :
    BaseMessage(basic, sender, receiver) {
    companion object Factory {
        fun create(sender: UserBean, receiver: UserBean): WinkMessage {
            Logger.log("createMessageSelf", "sender : ", sender.jid)
            Logger.log("createMessageSelf", "receiver : ", receiver.jid)
            val buddyJID = receiver.jid
            val id = UUID.randomUUID().toString()
            val timestamp = System.currentTimeMillis()
            val userJID = sender.jid
            val userId = receiver.jid
            // 3 in the third slot; TextMessage and ImageMessage pass 1 and 2 there.
            val basic = BasicValues(
                buddyJID, id, 3, 1,
                timestamp, userJID, userId, 1, true
            )
            Logger.log("createMessageSelf time : " + basic.msgTime)
            return WinkMessage(basic, sender, receiver)
        }
    }

    override fun createMessage(): Message {
        val message = toXmppMessage()
        val extInfoExtension = ExtInfoExtension()
        // Unlike text and image, the ext info value comes from basicValues.msgType instead of a
        // literal.
        extInfoExtension.setValue(basicValues.msgType.toString())
        message.addExtension(extInfoExtension)
        message?.body = "[wink]"
        return message
    }

    override fun send() {
        ChatMessageHandler.getInstance().sendMessage(this)

    }

    /**
     * Source 1 gives ChatWinkSend and 2 gives ChatWinkReceived. Null basicValues or any other
     * source makes the !! throw NullPointerException.
     */
    override fun buildTimeTip(previousMessage: BaseMessage?): ListItem {
        var item: ChatMessage? = null
        basicValues?.run {
            when (msgSource) {
                1 -> item =
                    ChatWinkSend(
                        this,
                        previousMessage
                    )
                2 -> item =
                    ChatWinkReceived(
                        this,
                        previousMessage
                    )
            }
        }
        return item!!
    }

    override val messageType: String
        get() {
            return "[wink]"
        }

    /**
     * A wink adds no columns, so the caller's values come back unchanged.
     */
    override fun fillContentValues(values: ContentValues): ContentValues {
        return values
    }
}
