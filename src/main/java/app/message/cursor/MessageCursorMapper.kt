/*
 * Turns the current row of a conversation cursor into a ChatListItem. The row's room, name, avatar
 * and VIP fields go into a UserBean, and its unread count, last message and match flag go onto the
 * item.
 */
package app.message.cursor

import android.database.Cursor
import app.chat3.ChatListItem
import com.wellavex.dating.mobile.entry.UserBean

class MessageCursorMapper {

    companion object {

        fun fromCursor(cursor: Cursor): ChatListItem {
            // A null avatar URL becomes an empty string. The other string columns keep whatever
            // the cursor returns.
            val iconUrl = cursor.getString(cursor.getColumnIndex("icon_url")) ?: ""
            val roomId = cursor.getString(cursor.getColumnIndex("room_id"))
            val unread = cursor.getInt(cursor.getColumnIndex("unread"))
            val lastMsg = cursor.getString(cursor.getColumnIndex("lastMsg"))
            // The text and the time of the last message come from two different columns, "lastMsg"
            // and "last_msg".
            val lastMsgTime = cursor.getLong(cursor.getColumnIndex("last_msg"))
            val name = cursor.getString(cursor.getColumnIndex("name"))
            val vip = cursor.getInt(cursor.getColumnIndex("vip"))
            val match = cursor.getInt(cursor.getColumnIndex("match"))
            val user = UserBean()
            user.roomId = roomId
            user.name = name
            // Only a stored value of exactly 1 counts as true, both here and for match.
            user.vip = vip == 1
            user.iconUrl = iconUrl
            val chatListItem = ChatListItem(user)
            chatListItem.unreadCount = unread
            chatListItem.lastMessage = lastMsg
            chatListItem.lastMessageTime = lastMsgTime
            chatListItem.matched = match == 1
            return chatListItem
        }
    }
}
