package app.message.item

import app.chat3.ChatListItem
import app.list.ListItem
import app.message.list.ChatListAdapter
import com.wellavex.dating.mobile.ui.home.message.entry.NewMatchesData

/** The new likes / views / matches strip; always the first row. */
class MatchesSummaryItem(private val newMatches: NewMatchesData?) : ListItem, SortItem {
    override val itemType: Int = ChatListAdapter.TYPE_MATCHES
    fun newMatches(): NewMatchesData? = newMatches
    override fun sortTime(): Long = Long.MAX_VALUE
}

/** The separator between the strip and the conversations. */
class PlaceholderInfo : ListItem, SortItem {
    override val itemType: Int = ChatListAdapter.TYPE_TITLE
    override fun sortTime(): Long = Long.MAX_VALUE - 1
}

/** One conversation row. */
class ChatInfo(val chat: ChatListItem) : ListItem, SortItem {
    override val itemType: Int = ChatListAdapter.TYPE_MESSAGE
    fun conversation(): ChatListItem = chat
    override fun sortTime(): Long = chat.lastMessageTime
}

/** Shown in place of the conversations when there are none; always last. */
class EmptyStateItem : ListItem, SortItem {
    override val itemType: Int = ChatListAdapter.TYPE_EMPTY
    override fun sortTime(): Long = Long.MIN_VALUE
}
