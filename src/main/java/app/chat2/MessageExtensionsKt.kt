/*
 * Adds extension shortcuts that hand cursor rows and Smack messages to the chat parsers; only the
 * toBaseMessage variants are declared nullable.
 */
package app.chat2

import android.database.Cursor
import app.chat.message.ChatMessageParser
import app.chat.message.ChatUserInfoParser
import app.chat.message.MessageInfoParser
import org.jivesoftware.smack.packet.Message

fun Cursor.toBaseMessage(): BaseMessage? {
    return ChatMessageParser.fromCursor(this)
}

fun Message.toBaseMessage(): BaseMessage? {
    return ChatMessageParser.fromSmack(this)
}

fun Message.toBasicValues(): BasicValues {
    return MessageInfoParser.fromSmack(this)
}

fun Message.toUserinfo(): UserProfile {
    return ChatUserInfoParser.fromSmack(this)
}
