/*
 * Turns each integer view type into an inflated item layout and the holder that binds it, on top
 * of BaseListAdapter. Each holder gets the adapter's fragment weak reference along with its view.
 * The liked and alternate-liked types share one layout but use different holders. Any view type
 * outside the four constants stops creation with an exception.
 */
package app.message.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem
import app.message.holder.BrowserUserHolder
import app.message.holder.LikesHolder
import app.message.holder.MatchTitleHolder
import app.message.holder.ViewedItemHolder
import com.wellavex.dating.R

/**
 * @desc 首页-消息的列表适配器
 *
 */
class ActivityListAdapter(fragment: Fragment, list: List<ListItem>) :
    BaseListAdapter(fragment, list) {

    /**
     * These are the only viewType values onCreateViewHolder accepts; any other value reaches the
     * else branch.
     */
    companion object {

        /**
         * 喜欢
         */
        const val TYPE_LIKED: Int = 1

        /**
         * 查看
         */
        const val TYPE_VIEWED: Int = 2

        /**
         * 匹配
         */
        const val TYPE_MATCH: Int = 3

        /**
         * 喜欢
         */
        const val TYPE_LIKED_ALT: Int = 4

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        // Each branch inflates with attachToRoot false because the RecyclerView attaches the
        // returned holder's view itself.
        return when (viewType) {
            TYPE_LIKED -> {
                val view = inflater.inflate(R.layout.adapter_item_liked, parent, false)
                LikesHolder(fragmentWeakReference, view)
            }
            TYPE_VIEWED -> {
                val view = inflater.inflate(R.layout.adapter_item_viewed, parent, false)
                ViewedItemHolder(fragmentWeakReference, view)
            }
            TYPE_MATCH -> {
                val view = inflater.inflate(R.layout.adapter_item_match, parent, false)
                BrowserUserHolder(fragmentWeakReference, view)
            }
            TYPE_LIKED_ALT -> {
                // This uses the same adapter_item_liked layout as TYPE_LIKED, but MatchTitleHolder
                // binds it instead of LikesHolder.
                val view = inflater.inflate(R.layout.adapter_item_liked, parent, false)
                MatchTitleHolder(fragmentWeakReference, view)
            }
            else -> {
                // For an unknown view type, a NullPointerException is thrown and the row is never
                // created.
                throw NullPointerException()
            }
        }
    }
}
