/*
 * Produces BasicValues, the shared metadata of a chat message, either from a chat database row or
 * from custom extensions on an incoming Smack message. fromCursor maps named columns one to one,
 * while fromSmack falls back to defaults for missing extensions and stamps the message as received
 * at the moment of parsing.
 */
package app.chat.message

import android.database.Cursor
import app.chat2.BasicValues
import chat.xmpp.extension.ExtInfoExtension
import chat.xmpp.extension.ExtendedMessageIdExtension
import chat.xmpp.extension.IconUrlExtension
import chat.xmpp.extension.ReceiverIdExtension
import chat.xmpp.extension.SenderIdExtension
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message

object MessageInfoParser {


    fun fromCursor(cursor: Cursor):BasicValues {
        cursor.apply {
            // The cursor must be on a row and contain every column named here, since each value is
            // read by column name with no checks.
            val roomId = cursor.getString(getColumnIndex("room_id"))
            val msgId = cursor.getString(getColumnIndex("msg_id"))
            val senderId = cursor.getString(getColumnIndex("sender_id"))
            val receiverId = cursor.getString(getColumnIndex("receiver_id"))
            val msgTime = cursor.getLong(getColumnIndex("msg_time"))
            val msgType = cursor.getInt(getColumnIndex("msg_type"))
            val msgSource = cursor.getInt(getColumnIndex("msg_source"))
            val sendStatus = cursor.getInt(getColumnIndex("msg_send_status"))
            // Only a stored 1 counts as read; 0 or any other value maps to false.
            val isReaded = cursor.getInt(getColumnIndex("msg_readed"))==1
            return BasicValues(roomId,msgId,msgType,msgSource,msgTime,senderId,receiverId,sendStatus,isReaded)
        }
    }

    fun fromSmack(message: Message): BasicValues {

        var senderId:String  = ""
        var receiverId:String = ""
        var msgId =""
        message.getExtension<ExtensionElement>(SenderIdExtension.elementName,
            SenderIdExtension.namespace)?.apply {
            if (this is SenderIdExtension) {
                senderId = value
            }
        }


        message.getExtension<ExtensionElement>(ReceiverIdExtension.elementName,
            ReceiverIdExtension.namespace)?.apply {
            if (this is ReceiverIdExtension) {
                receiverId = value
            }
        }
        // A message without an ExtInfoExtension is treated as type 1.
        var msgType:Int = 1

        message.getExtension<ExtensionElement>(ExtendedMessageIdExtension.elementName,
            ExtendedMessageIdExtension.namespace)?.apply {
            if (this is ExtendedMessageIdExtension) {
                msgId = value
            }
        }

        message.getExtension(ExtInfoExtension.namespace)?.run {
            // The extension's text is parsed with toInt, so a non-numeric value throws
            // NumberFormatException.
            msgType = (this as ExtInfoExtension).value.toInt()
        }

        message.getExtension<ExtensionElement>(IconUrlExtension.elementName,
            IconUrlExtension.namespace)?.apply {
            if (this is IconUrlExtension) {
                value
            }
        }

        // Arguments follow the BasicValues order used in fromCursor, so senderId also fills the
        // room id slot. Source 2 marks the message as received, the time is the local receipt
        // time, send status is 1 and the message starts unread.
        return BasicValues(senderId,msgId,msgType,2,System.currentTimeMillis(),
            senderId, receiverId,1,false)
    }

}
