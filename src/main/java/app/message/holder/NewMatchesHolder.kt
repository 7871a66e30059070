package app.message.holder

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem
import app.message.item.MatchesSummaryItem
import app.message.list.ActivityListAdapter
import app.message.matchlist.BrowserUserInfo
import app.message.matchlist.LikesInfo
import app.message.matchlist.MatchTitleInfo
import app.message.matchlist.ViewedItem
import app.res.ResourceUtils
import com.wellavex.dating.R
import com.wellavex.dating.mobile.ui.home.message.entry.NewMatchesData
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Binds the horizontal new-matches strip and its unread badge from a MatchesSummaryItem.
 */
class NewMatchesHolder(
    fragmentWp: WeakReference<Fragment>,
    view: View
) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        if (info == null || info !is MatchesSummaryItem || activity == null) {
            return
        }

        if (activity == null) {
            return
        }

        val recyclerView = itemView.findViewById<RecyclerView>(R.id.new_matches_recylerview)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val adapter = recyclerView.adapter

        // The adapter is built once per view and kept. Later binds only swap its items, and only
        // when it is a BaseListAdapter.
        if (adapter == null) {
            recyclerView.adapter =
                ActivityListAdapter(fragment!!, buildItems(info.newMatches()))
        } else if (adapter is BaseListAdapter) {
            adapter.updateItems(buildItems(info.newMatches()))
        }

        if (info.newMatches() != null) {
            // The badge sums the likes total, the viewed total and the number of match profiles,
            // e.g. 3 + 5 + 2 = 10.
            val count: Int = info.newMatches()!!.data.likes.total+ info.newMatches()!!.data.viewed.total+info.newMatches()!!.data.matches.profiles.size
            val unreadText = itemView.findViewById<TextView>(R.id.unread_text)

            if (count > 0) {
                unreadText.text =
                    (if (count > 99) 99 else count).toString()
                unreadText.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the badge's space in the layout, unlike GONE.
                unreadText.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Slots, in order: likes, viewed, then one entry per match profile. With null data or zero
     * matches the tail is three empty titles, so the strip shows at least five entries then.
     */
    fun buildItems(match: NewMatchesData?): List<ListItem> {
        val result: MutableList<ListItem> = ArrayList<ListItem>()
        if (match != null) {
            if (match.data.likes.total > 0) {
                result.add(LikesInfo(match.data.likes))
            } else {
                result.add(
                    MatchTitleInfo(ResourceUtils.getString(R.string.message_liked_title))
                )
            }

            if (match.data.viewed.total > 0) {
                result.add(ViewedItem(match.data.viewed))
            } else {
                result.add(
                    MatchTitleInfo(ResourceUtils.getString(R.string.message_viewd_title))
                )
            }

            if (match.data.matches.total > 0) {
                for (userBean in match.data.matches.profiles) {
                    result.add((BrowserUserInfo(userBean)))
                }
            } else {
                result.add(MatchTitleInfo(""))
                result.add(MatchTitleInfo(""))
                result.add(MatchTitleInfo(""))
            }
        } else {
            result.add(
                MatchTitleInfo(ResourceUtils.getString(R.string.message_liked_title))
            )
            result.add(
                MatchTitleInfo(ResourceUtils.getString(R.string.message_viewd_title))
            )
            result.add(MatchTitleInfo(""))
            result.add(MatchTitleInfo(""))
            result.add(MatchTitleInfo(""))
        }

        return result
    }

}
