package app.state

import app.database.ChatDatabase
import app.executor.runOnDiskIO
import app.prefs2.SpUserPrefs
import org.greenrobot.eventbus.EventBus

/**
 * The message-tab badge. startRefresh (or post) counts the unread chats plus the new likes, views
 * and matches off the main thread and posts the total as a new CountRefresher.
 */
class CountRefresher(val count: Int) {

    fun startRefresh() = runOnDiskIO {
        val unread = ChatDatabase.getInstance().getRoomList().sumOf { it.unreadCount }
        EventBus.getDefault().post(CountRefresher(unread + SpUserPrefs.newMatchCount))
    }

    fun post() = startRefresh()
}
