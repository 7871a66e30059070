/*
 * Assembles the message screen's rows from two sources. One is a matches summary fetched over the
 * network, and the other is chat rooms read from the local database, each on its own thread.
 * buildList merges whatever is present into summary, separator, then chat rows or one empty-state
 * row, and posts the result to results. Both tasks and addEntry call buildList, so every finished
 * load posts a fresh list. The loading flag keeps overlapping matches requests from starting.
 */
package app.message.list

import android.app.Application
import android.text.TextUtils
import app.list.ListItem
import app.chat3.ChatListItem
import app.database.ChatDatabase
import app.state.CountRefresher
import app.message.item.ChatInfo
import app.message.item.EmptyStateItem
import app.message.item.MatchesSummaryItem
import app.message.item.PlaceholderInfo
import app.net.api.CommonParams
import app.prefs2.SpUserPrefs
import com.wellavex.dating.mobile.net.api.ApiFetcher
import com.wellavex.dating.mobile.ui.home.message.entry.NewMatchesData
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import okhttp3.Request
import com.google.gson.Gson

open class MessagesViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This is true while a matches request runs. fetchMatches returns early while it is set, and
     * the task clears it in finally.
     */
    var loading = false
    /**
     * Each assembled list arrives here via postValue, so observers receive it on the main thread.
     */
    var results: MutableLiveData<MutableList<ListItem>> = MutableLiveData()

    /**
     * 聊天列表
     */
    var entries: MutableList<ChatListItem> = ArrayList()

    /**
     * 匹配数据
     */
    var matchesData: NewMatchesData? = null

    /**
     * 装配列表数据
     */
    @Synchronized
    private fun buildList() {
        // Rows go summary at index 0, separator at 1, then chats, so the list always has at least
        // three rows. For example, two entries give four rows, and none gives summary, separator
        // and empty state.
        val result = ArrayList<ListItem>()
        //喜欢、查看的用户
        result.add(MatchesSummaryItem(matchesData))
        // 新的喜欢、查看、匹配总数
        if (matchesData != null) {
            // For example, likes.total 3, viewed.total 5 and two match profiles store 10 as
            // newMatchCount.
            val totalCount = matchesData!!.data.likes.total +
                    matchesData!!.data.viewed.total +
                    matchesData!!.data.matches.profiles.size
            SpUserPrefs.newMatchCount = totalCount
            CountRefresher(0).startRefresh()
        }
        //匹配用户,聊天用户间的分隔
        result.add(PlaceholderInfo())
        if (entries.isNotEmpty()) {
            for (entry in entries) {
                result.add(ChatInfo(entry))
            }
        } else {
            // 当无聊天用户时，显示空状态Item
            result.add(EmptyStateItem())
        }
        // postValue is used because buildList runs on worker threads. If several posts land before
        // the main thread dispatches, observers see only the last.
        results.postValue(result)
    }

    /**
     * 拉取最新的匹配数据
     */
    fun fetchMatches() {
        // A call made while a request is pending is dropped, not queued.
        if (loading) return
        loading = true
        Thread(fetchMatchesTask).start()
    }

    /**
     * This posts the common form body to baseUrl plus "GetMessage" synchronously on the worker
     * thread. A null or empty body leaves matchesData unchanged and skips the rebuild.
     */
    private val fetchMatchesTask = Runnable {
        try {
            val formBody = CommonParams.createCommonFormBody().build()
            val request = Request.Builder().url(ApiFetcher.getInstance().baseUrl() + "GetMessage").post(formBody).build()
            val responseBody = ApiFetcher.getInstance().client().newCall(request).execute().body
            val responseString = responseBody?.string()
            if (!TextUtils.isEmpty(responseString)) {
                val gson = Gson()
                matchesData = gson.fromJson<NewMatchesData>(responseString, NewMatchesData::class.java)
                buildList()
            }
            loading = false
        } catch (e: Exception) {
            // Network or parse failures are only printed, and matchesData keeps its previous
            // value.
            e.printStackTrace()
        } finally {
            loading = false
        }
    }

    /**
     * 获取所有行数据
     *
     */
    fun loadAll() {
        // 优先拉取匹配后再拉取聊天列表
        fetchMatches()
        // Both loads run concurrently. The immediate buildList posts a list from the current data
        // at once, and each task posts again when it finishes.
        Thread(loadEntriesTask).start()
        buildList()
    }

    /**
     * 获取指定用户的聊天行数据
     */
    fun findEntryByRoomId(roomId: String): ChatListItem? {
        // The roomId is matched against the entry's user id, so a room is identified by the other
        // user's id.
        for (entry in entries) {
            if (roomId == entry.user.userId) {
                return entry
            }
        }
        return null
    }

    fun indexOfRoom(roomId: String): Int {
        for ((index, entry) in entries.withIndex()) {
            if (entry.user.userId == roomId) {
                return index
            }
        }
        // Returns -1 when no entry has this roomId.
        return -1
    }

    fun addEntry(msgListEntry: ChatListItem) {
        entries.add(msgListEntry)
        // The new entry goes at the end and the list is reposted right away.
        buildList()
    }

    /**
     * 加载聊天数据任务
     */
    private val loadEntriesTask = Runnable {
        //读取
        val roomList = ChatDatabase.getInstance().getRoomList()
        if (roomList.isNotEmpty()) {
            for (item in roomList) {
                // The last stored message (messages come newest first) decides active: true only
                // when this user sent it. Rooms without messages keep their current value.
                val messages = ChatDatabase.getInstance().getMessages(item.user.userId)
                if (messages.isNotEmpty()) {
                    val lastMessage = messages.first()
                    item.active = lastMessage.basicValues.msgSource == 1
                }
            }
        }

        //新增
        synchronized(this) {
            // The swap happens under the view model's monitor, the same one held by the
            // @Synchronized buildList, so buildList never iterates a half-replaced list.
            entries.clear()
            entries.addAll(roomList)
        }

        buildList()
    }
}
