/*
 * Represents one chat-list row for a user and mirrors it into the msg_list_table SQLite table.
 * Database writes are wrapped in Runnables queued on BackgroundExecutor, so callers return before
 * the write runs. Profile loading runs loadTask on a new thread, which requests the profile from
 * the server and then posts this item on the default EventBus.
 */
package app.chat3

import android.content.ContentValues
import android.text.TextUtils
import android.util.Log
import app.chat2.BaseMessage
import app.database.BackgroundExecutor
import app.database.ChatDatabase
import app.net.api.CommonParams
import com.google.gson.Gson
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.net.api.ApiFetcher
import okhttp3.Request
import org.greenrobot.eventbus.EventBus

class ChatListItem(var user: UserBean) {

    var lastMessage: String = ""
    /**
     * Defaults to the construction time in epoch milliseconds until set from a message.
     */
    var lastMessageTime: Long = System.currentTimeMillis()
    var active: Boolean = true
    var matched: Boolean = false
    var unreadCount: Int = 0
    private var fetching: Boolean = false


    companion object ChatListItemCompanion {
        const val COLUMN_ROOM_ID = "room_id"
        const val COLUMN_LAST_MSG_TEXT = "lastMsg"
        const val COLUMN_UNREAD = "unread"
        const val COLUMN_VIP = "vip"
        const val COLUMN_ICON_URL = "icon_url"
        const val COLUMN_MATCH = "match"
        const val COLUMN_NAME = "name"
        const val COLUMN_LAST_MSG = "last_msg"

        const val TABLE_NAME = "msg_list_table"
        /**
         * Booleans are kept as INTEGER 0/1 columns, _id is generated, and room_id carries no
         * unique constraint.
         */
        const val CREATE_TABLE_SQL = "CREATE TABLE $TABLE_NAME(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "$COLUMN_ROOM_ID TEXT," +
                "$COLUMN_LAST_MSG_TEXT TEXT," +
                "$COLUMN_UNREAD INTEGER," +
                "$COLUMN_ICON_URL TEXT," +
                "$COLUMN_VIP INTEGER," +
                "$COLUMN_MATCH INTEGER," +
                "$COLUMN_NAME TEXT," +
                "$COLUMN_LAST_MSG INTEGER" +
                ")"
    }

    fun onStart() {

    }

    fun onStop() {

    }

    fun startLoad() {
        // Each call starts its own thread instead of using BackgroundExecutor, so two calls send
        // two requests at once.
        val t = Thread(loadTask)
        t.start()

    }

    fun markReadInDb() {
        val task = Runnable { ChatDatabase.getInstance().markRoomRead(user.uid) }
        BackgroundExecutor.getInstance().execute(task)
    }

    /**
     * Maps user.uid to room_id, the text to lastMsg and the timestamp to last_msg, with isVip and
     * matched as 1 or 0, e.g. a VIP unmatched user gives vip=1, match=0.
     */
    fun toContentValues(): ContentValues {
        val cv = ContentValues()
        cv.put(COLUMN_ROOM_ID, user.uid)
        cv.put(COLUMN_LAST_MSG_TEXT, lastMessage)
        cv.put(COLUMN_LAST_MSG, lastMessageTime)
        cv.put(COLUMN_ICON_URL, user.iconUrl)
        cv.put(COLUMN_NAME, user.name)
        cv.put(COLUMN_UNREAD, unreadCount)
        cv.put(COLUMN_VIP, if (user.isVip) 1 else 0)
        cv.put(COLUMN_MATCH, if (matched) 1 else 0)
        return cv;
    }

    fun saveToDb() {
        val task = Runnable {
            val result = ChatDatabase.getInstance().insertRoomEntry(toContentValues())
            Log.e("insertToDb", result.toString())
        }
        BackgroundExecutor.getInstance().execute(task)
    }

    /**
     * A message the local user sent or one already marked read goes to updateRoomEntry, any other
     * to updateRoomEntryWithUnread; the item's own fields stay unchanged here.
     */
    fun updateFromMessage(message: BaseMessage) {
        val task = Runnable {
            if (message.basicValues.isSelf() || message.basicValues.isReaded) {
                ChatDatabase.getInstance().updateRoomEntry(user.uid, message.messageType, message.basicValues.time, message.opponentUser)
            } else {
                ChatDatabase.getInstance().updateRoomEntryWithUnread(user.uid, message.messageType, message.basicValues.time, message.opponentUser)
            }
        }
        BackgroundExecutor.getInstance().execute(task)


    }


    // Fetches the user's profile from the server, then posts this item on the EventBus.
    var loadTask: Runnable =
            Runnable {
                // The target_users form field is a JSON array holding the single uid, e.g. uid
                // "42" becomes ["42"].
                val uidvalue = Gson().toJson(arrayOf(user.uid))

                try {
                    val body = CommonParams.createCommonFormBody()
                            .add("target_users", uidvalue)
                            .build()
                    val request = Request.Builder().url(ApiFetcher.getInstance().baseUrl + "GetUserProfilesLite").post(body).build()
                    val httpResponse = ApiFetcher.getInstance().client.newCall(request).execute()
                    val responseString = httpResponse.body?.string()
                    if (!TextUtils.isEmpty(responseString)) {
                        val item = Gson().fromJson(responseString, MessageUser::class.java)
                        item.data.profiles[0].photo.isEmpty()
                    }
                    // Inside the lambda, this is the enclosing ChatListItem, so the item itself is
                    // posted; this happens even for an empty response, but not when a step above
                    // throws, such as indexing an empty profiles list.
                    EventBus.getDefault().post(this)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                this.fetching = false
            }


}
