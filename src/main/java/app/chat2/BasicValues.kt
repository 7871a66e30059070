/*
 * Carries the columns every chat message shares and maps them onto the msg table through
 * toContentValues, using the column names from BaseMessage.
 */
package app.chat2

import android.content.ContentValues

class BasicValues(
    var roomId: String, var msgId: String,
    var msgType: Int,
    var msgSource: Int,
    var msgTime: Long,
    var senderUserId: String,
    var receiverUserId: String,
    var sendStatus: Int,
    var readed: Boolean) {

    /**
     * JvmName gives Java callers setIsReaded; isReaded, isRead, time, id and senderId are aliases
     * over the constructor properties.
     */
    @set:JvmName("setIsReaded")
    var isReaded: Boolean
        get() = readed
        set(value) { readed = value }
    val isRead: Boolean get() = readed
    val time: Long get() = msgTime
    val id: String get() = msgId
    val senderId: String get() = senderUserId

    fun isSelf(): Boolean = msgSource == BaseMessage.SOURCE_SELF

    /**
     * Fills only the shared columns; content, URL, thumb, lifetime and local path are left to a
     * subclass's fillContentValues.
     */
    public fun toContentValues(): ContentValues {
        val values = ContentValues()
        values.put(BaseMessage.COLUMN_ROOM_ID, roomId)
        values.put(BaseMessage.COLUMN_MSG_ID, msgId)
        values.put(BaseMessage.COLUMN_SENDER_ID, senderUserId)
        values.put(BaseMessage.COLUMN_RECEIVER_ID, receiverUserId)
        values.put(BaseMessage.COLUMN_MSG_TIME, msgTime)
        values.put(BaseMessage.COLUMN_MSG_TYPE, msgType)
        values.put(BaseMessage.COLUMN_MSG_SOURCE, msgSource)
        values.put(BaseMessage.COLUMN_MSG_SEND_STATUS, sendStatus)
        values.put(BaseMessage.COLUMN_MSG_READED, readed)
        return values
    }
}
