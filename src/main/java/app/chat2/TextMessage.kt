/*
 * Models a plain text chat message whose content travels as the XMPP body. create builds an
 * outgoing one with a random id and the current time. createMessage tags the stanza with ext info
 * 1 and sets the content as its body. send hands the message straight to ChatMessageHandler, and
 * buildTimeTip picks a sent or received list row.
 */
package app.chat2

import android.content.ContentValues
import app.chat.ChatMessageHandler
import chat.xmpp.extension.ExtInfoExtension
import app.chat.item.ChatMessage
import app.chat.item.ChatTextReceived
import app.chat.item.ChatTextSend
import app.list.ListItem
import app.log.Logger
import com.wellavex.dating.mobile.entry.UserBean
import java.util.UUID
import org.jivesoftware.smack.packet.Message

class TextMessage(body: String, basic: BasicValues, sender: UserBean, receiver: UserBean) :
    BaseMessage(basic, sender, receiver) {
    /**
     * Mutable text; it is stored as msg_content, sent as the body and also returned as
     * messageType.
     */
    var content: String = body

    companion object Factory {
        fun create(content: String, sender: UserBean, receiver: UserBean): TextMessage {
            Logger.log("createMessageSelf", "sender : ", sender.jid)
            Logger.log("createMessageSelf", "receiver : ", receiver.jid)
            val buddyJID = receiver.jid
            val id = UUID.randomUUID().toString()
            val timestamp = System.currentTimeMillis()
            val userJID = sender.jid
            val userId = receiver.jid
            // 1 in the third slot matches the ext info value createMessage writes.
            val basic = BasicValues(
                buddyJID, id, 1, 1,
                timestamp, userJID, userId, 1, true
            )
            Logger.log("createMessageSelf time : " + basic.msgTime)
            return TextMessage(content, basic, sender, receiver)
        }
    }

    /**
     * Returns the raw content, unlike image and wink, which return a bracketed label.
     */
    override val messageType: String
        get() {
            return content
        }

    override fun fillContentValues(values: ContentValues): ContentValues {

        values.put("msg_content", content)
        return values
    }

    override fun createMessage(): Message {
        val message = toXmppMessage()
        val extInfoExtension = ExtInfoExtension()
        extInfoExtension.setValue(1.toString())
        message.addExtension(extInfoExtension)
        message?.body = content
        return message
    }

    /**
     * There is no upload step, so the message is sent without any preparation.
     */
    override fun send() {
        ChatMessageHandler.getInstance().sendMessage(this)

    }

    /**
     * Source 1 gives ChatTextSend and 2 gives ChatTextReceived, both built from basicValues as
     * this. Null basicValues or any other source makes the !! throw NullPointerException.
     */
    override fun buildTimeTip(previousMessage: BaseMessage?): ListItem {
        var item: ChatMessage? = null
        basicValues?.run {
            when (msgSource) {
                1 -> item =
                    ChatTextSend(
                        content,
                        this,
                        previousMessage
                    )
                2 -> item =
                    ChatTextReceived(
                        content,
                        this,
                        previousMessage
                    )
            }
        }
        return item!!
    }
}
