/*
 * Builds chat message objects from either a database Cursor row or an incoming Smack XMPP Message.
 * Both paths first pull the shared fields into BasicValues, then choose the concrete class by
 * msgType: 2 gives an image, 3 a wink, and the rest a text message or null. The signed-in user
 * from UserSession fills whichever side of the conversation is local, so the session user must be
 * loaded before either parse runs.
 */
package app.chat.message

import android.database.Cursor
import app.chat2.BaseMessage
import app.chat2.ImageInfo
import app.chat2.ImageMessage
import app.chat2.TextMessage
import app.chat2.WinkMessage
import app.chat2.toBasicValues
import app.chat2.toUserinfo
import app.log.Logger
import app.task.UserSession
import chat.xmpp.extension.ArchivedExtension
import chat.xmpp.extension.ImageExtension
import com.wellavex.dating.mobile.entry.UserBean
import org.jivesoftware.smack.packet.Message

object ChatMessageParser {

    fun fromCursor(cursor: Cursor):BaseMessage? {
        // An empty cursor yields null; otherwise the cursor must already sit on a row, because
        // columns are read straight from it.
        if (cursor.count==0) {
            return null
        }
        val basicValues = MessageInfoParser.fromCursor(cursor)
        val senderUser: UserBean
        val receiverUser:UserBean
        // msgSource 1 marks a message the local user sent: the session user is the sender and the
        // other side is a bare UserBean holding only its id. Any other value swaps the roles.
        if (basicValues.msgSource ==1) {
            senderUser = UserSession.getInstance().getUserLive().value!!
            receiverUser = UserBean().apply {
                userId = basicValues.receiverUserId
            }
        }else {
            senderUser = UserBean().apply {
                userId = basicValues.senderUserId
            }
            receiverUser = UserSession.getInstance().getUserLive().value!!
        }
        val message: BaseMessage = if (basicValues.msgType==2) {
            ImageInfo(
                cursor.getString(cursor.getColumnIndex("msg_url")),
                cursor.getString(cursor.getColumnIndex("msg_thumb")),
                cursor.getString(cursor.getColumnIndex("msg_local_path")),
                cursor.getLong(cursor.getColumnIndex("msg_lifetime")),
            ).run {
                ImageMessage(this,basicValues,senderUser,receiverUser)
            }
        } else if (basicValues.msgType ==3) {
            WinkMessage(basicValues,senderUser,receiverUser)
        }else {
            // The cursor path treats every type other than 2 or 3 as text, and a null content
            // column becomes an empty string.
            TextMessage(
                cursor.getString(cursor.getColumnIndex("msg_content"))?:""
                ,basicValues,senderUser,receiverUser)
        }

        return message
    }

    fun fromId(id: String):BaseMessage? {
        return null
    }

    fun fromSmack(smack: Message): BaseMessage? {
        val basicValues = smack.toBasicValues()
        val userProfile = smack.toUserinfo()
        // The sender is filled from profile extensions carried in the stanza, and every branch
        // below uses the session user as receiver, so this path treats each message as incoming.
        val  senderUser =  UserBean().apply {
            userId = basicValues.senderUserId
            nickName = userProfile.nick
            iconUrl = userProfile.iconUrl
            premium = userProfile.premium
        }
        // Unlike the cursor path, only type 1 is text here, and an unrecognised type gives null.
        val message: BaseMessage? = if (basicValues.msgType==1) {
            TextMessage(smack.body, basicValues,senderUser,UserSession.getInstance().getUserLive().value!!)
        }else if (basicValues.msgType == 2) {
            // An image needs an ImageExtension. Its link serves as both the full URL and the
            // thumbnail, and the local path is empty. If the extension is missing or of another
            // class, the message is null.
            smack.getExtension(ImageExtension.namespace)?.let {
                if (it is ImageExtension) {
                    ImageInfo(it.link,it.link,"",it.lifetime).run {
                        ImageMessage(this,basicValues,senderUser,
                            UserSession.getInstance().getUserLive().value!!,)
                    }
                }else null
            }
        } else if (basicValues.msgType ==3) {
            WinkMessage(basicValues,senderUser, UserSession.getInstance().getUserLive().value!!)
        }else null

        // When an ArchivedExtension is present, its value replaces displayText; nothing is set
        // when no message was built.
        smack.getExtension(ArchivedExtension.namespace)?.let { e->
            if (e is ArchivedExtension) {
                Logger.log("archivedId : ${(e.value)}")
                message?.apply {
                   displayText= e.value
                }
            }
        }

        return message
    }
}
