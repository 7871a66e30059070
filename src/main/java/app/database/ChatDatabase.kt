package app.database

import android.content.ContentValues
import android.os.Handler
import android.os.Looper
import app.chat2.BaseMessage
import app.chat2.toBaseMessage
import app.chat3.ChatListItem
import app.log.logDebug
import app.message.cursor.MessageCursorMapper
import app.prefs2.SpUserPrefs
import app.state.CountRefresher
import app.task.UserSession
import com.wellavex.dating.mobile.application.WellavexApplication
import com.wellavex.dating.mobile.entry.UserBean
import androidx.lifecycle.Observer

/**
 * One database per user id, opened writable when the instance is built.
 */
class ChatDatabase {

    /**
     * The user id is read once here, so a different user needs a new instance.
     */
    private val database =
        ChatDbHelper(WellavexApplication.application, UserSession.getInstance().getUserId()).writableDatabase

    init {
        // Drop the instance and close the database once the observed user has no id
        Handler(Looper.getMainLooper()).post {
            UserSession.getInstance().getUserLive().observeForever(Observer<UserBean> { bean ->
                if (bean.userId.isEmpty()) {
                    // Clearing the singleton makes the next getInstance open the database of the
                    // new user id. The close is queued behind earlier work on the background
                    // thread.
                    instance = null
                    SpUserPrefs.unreadCount = 0
                    BackgroundExecutor.getInstance().execute(Runnable { database.close() })
                }
            })
        }
    }

    companion object {
        private var instance: ChatDatabase? = null

        @Synchronized
        fun getInstance(): ChatDatabase {
            // Callers must have a user id; otherwise this throws instead of opening a database.
            if (UserSession.getInstance().getUserId().isEmpty()) {
                throw Exception("not login can not read db")
            }
            if (instance == null) {
                instance = ChatDatabase()
            }
            return instance!!
        }
    }

    /**
     * Reads unread from the newest row for the room, highest _id first. Returns 0 when there is no
     * row or the database is closed.
     */
    private fun getUnreadCount(key: String): Int {
        if (!database.isOpen) return 0
        var count = 0
        val query = database.rawQuery(
            "select * from msg_list_table where room_id=? order by _id desc", arrayOf(key)
        )
        query?.run {
            if (moveToNext()) {
                val columnIndex = getColumnIndex("unread")
                count = getInt(columnIndex)
            }
        }
        return count
    }

    fun markRoomRead(roomId: String) {
        // db 已关闭
        if (!database.isOpen) return
        val contentValues = ContentValues()
        contentValues.put("unread", 0)
        database.beginTransaction()
        try {
            database.update("msg_list_table", contentValues, "room_id=?", arrayOf(roomId))
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        // Reached only after the transaction has ended without an exception.
        CountRefresher(0).post()
    }

    fun deleteMessage(msgId: String) {
        // db 已关闭
        if (!database.isOpen) return
        database.delete("msg", "msg_id=?", arrayOf(msgId))
    }

    fun getMessages(key: String): List<BaseMessage> {
        val result = mutableListOf<BaseMessage>()
        if (!database.isOpen) return result
        // Newest first by _id. Rows that map to null are skipped.
        val query = database.rawQuery("select * from msg where room_id=? order by _id desc", arrayOf(key))
        query.run {
            while (moveToNext()) {
                query.toBaseMessage()?.run(result::add)
            }
        }
        return result
    }

    fun getMessage(key: String): BaseMessage? {
        if (!database.isOpen) return null
        var result: BaseMessage? = null
        val query = database.rawQuery("select * from msg where msg_id=?", arrayOf(key))
        // Only the first matching row is used.
        if (query.count > 0) {
            query.moveToFirst()
            result = query.toBaseMessage()
        }
        return result
    }

    fun getRoomList(): List<ChatListItem> {
        val result = mutableListOf<ChatListItem>()
        if (!database.isOpen) return result
        val query = database.rawQuery("select * from msg_list_table", null)
        query.run {
            while (moveToNext()) {
                MessageCursorMapper.fromCursor(this).run(result::add)
            }
        }
        return result
    }

    fun getRoomListItem(key: String): ChatListItem? {
        if (!database.isOpen) return null
        val query = database.rawQuery("select * from msg_list_table where room_id=?", arrayOf(key))
        query?.run {
            if (moveToNext()) {
                return MessageCursorMapper.fromCursor(this)
            }
        }
        return null
    }

    /**
     * Synchronized on this instance; the other write methods are not.
     */
    @Synchronized
    fun insertRow(tableName: String, contentValues: ContentValues) {
        if (!database.isOpen) return
        database.beginTransaction()
        try {
            database.insert(tableName, null, contentValues)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun insertRoomEntry(contentValues: ContentValues): Long {
        // -1 matches what SQLiteDatabase.insert returns on failure.
        if (!database.isOpen) return -1L
        val insertDb: Long
        database.beginTransaction()
        try {
            insertDb = database.insert("msg_list_table", null, contentValues)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        CountRefresher(0).post()
        return insertDb
    }

    /**
     * condition is put into the SQL text as a column name. Only value is bound as an argument.
     */
    fun updateRow(tableName: String, contentValues: ContentValues, condition: String, value: String) {
        if (!database.isOpen) return
        database.beginTransaction()
        try {
            database.update(
                tableName, contentValues, "$condition=?", arrayOf(value)
            )
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun updateRoomEntry(
        roomId: String, lastMsg: String, lastTime: Long
        , userInfo: UserBean?
    ) {
        if (!database.isOpen) return
        "update msgListEntry".logDebug("$roomId  nick : ${userInfo?.nickname}  avatar : ${userInfo?.avatar}")
        val contentValues = ContentValues()
        contentValues.put("lastMsg", lastMsg)
        // The text goes to lastMsg and the time to last_msg; the two names differ only in case and
        // underscore.
        contentValues.put("last_msg", lastTime)
        // When userInfo is null, icon_url, name and vip keep their stored values. vip is stored as
        // 1 or 0.
        userInfo?.run {
            contentValues.put("icon_url", avatar)
            contentValues.put("name", nickname)
            contentValues.put("vip", if (vipState) 1 else 0)
        }
        database.beginTransaction()
        try {
            database.update("msg_list_table", contentValues, "room_id=?", arrayOf(roomId))
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun updateRoomEntryWithUnread(
        roomId: String, lastMsg: String, lastTime: Long
        , userInfo: UserBean?
    ) {
        if (!database.isOpen) return
        "update2 msgListEntry".logDebug(roomId)
        // A stored unread of 3 becomes 4. The read happens before the transaction begins.
        val unread = getUnreadCount(roomId) + 1
        val contentValues = ContentValues()
        contentValues.put("unread", unread)
        contentValues.put("lastMsg", lastMsg)
        contentValues.put("last_msg", lastTime)
        userInfo?.run {
            contentValues.put("icon_url", avatar)
            contentValues.put("name", nickname)
            contentValues.put("vip", if (vipState) 1 else 0)
        }
        database.beginTransaction()
        try {
            database.update("msg_list_table", contentValues, "room_id=?", arrayOf(roomId))
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        CountRefresher(0).post()
    }
}
