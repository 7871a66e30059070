/*
 * Lets a cursor row be mapped into a chat list entry.
 */
package app.message.cursor

import android.database.Cursor
import app.chat3.ChatListItem

fun Cursor.toMessageListEntry(): ChatListItem {
    return MessageCursorMapper.fromCursor(this)
}
