/*
 * Builds view holders for the chat list. Its rows are a new-matches strip, chat message rows, a
 * title separator and an empty-state row. Each view type constant picks a layout and a holder, and
 * every holder shares the adapter's fragment weak reference. View types outside 1 to 4 throw
 * during holder creation.
 */
package app.message.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem
import app.message.holder.ChatItemHolder
import app.message.holder.DebugPositionHolder
import app.message.holder.NewMatchesHolder
import app.message.holder.PlaceholderHolder
import com.wellavex.dating.R

/**
 * @desc 首页-消息的列表适配器
 *
 */
class ChatListAdapter(fragment: Fragment, list: List<ListItem>) : BaseListAdapter(fragment, list) {

    /**
     * These four values are the only view types handled, and each maps to exactly one layout and
     * holder pair.
     */
    companion object {

        /**
         * 新匹配
         */
        const val TYPE_MATCHES: Int = 1

        /**
         * 消息
         */
        const val TYPE_MESSAGE: Int = 2

        /**
         * 标题
         */
        const val TYPE_TITLE: Int = 3

        /**
         * 空状态
         */
        const val TYPE_EMPTY: Int = 4

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_MATCHES -> {
                // attachToRoot is false in every branch because the RecyclerView adds the holder's
                // view to the parent itself.
                val view = inflater.inflate(R.layout.adapter_item_matches, parent, false)
                NewMatchesHolder(fragmentWeakReference, view)
            }
            TYPE_MESSAGE -> {
                val view = inflater.inflate(R.layout.adapter_item_message, parent, false)
                ChatItemHolder(fragmentWeakReference, view)
            }
            TYPE_TITLE -> {
                val view = inflater.inflate(R.layout.adapter_item_title, parent, false)
                // The title row is bound by PlaceholderHolder, and the empty-state row below is
                // bound by DebugPositionHolder.
                PlaceholderHolder(fragmentWeakReference, view)
            }
            TYPE_EMPTY -> {
                val view = inflater.inflate(R.layout.adapter_item_chat_empty, parent, false)
                DebugPositionHolder(fragmentWeakReference, view)
            }
            else -> {
                // Any view type not listed above throws NullPointerException instead of returning
                // a holder.
                throw NullPointerException()
            }
        }
    }
}
