/*
 * Rows of the new-matches strip, each giving ActivityListAdapter its view type through itemType
 * and holding the data that tile shows.
 */
package app.message.matchlist

import app.list.ListItem
import app.message.list.ActivityListAdapter
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.home.message.entry.Likes
import com.wellavex.dating.mobile.ui.home.message.entry.Viewed

/** Tiles of the new-matches strip (ActivityListAdapter). */
class LikesInfo(val likes: Likes?) : ListItem {
    /**
     * The view type is fixed per class, so the adapter picks the layout from the row's class
     * alone.
     */
    override val itemType: Int = ActivityListAdapter.TYPE_LIKED
}

class ViewedItem(private val viewed: Viewed?) : ListItem {
    override val itemType: Int = ActivityListAdapter.TYPE_VIEWED
    fun viewed(): Viewed? = viewed
}

class BrowserUserInfo(val user: UserBean) : ListItem {
    override val itemType: Int = ActivityListAdapter.TYPE_MATCH
}

/**
 * A text-only header row, using its own view type.
 */
class MatchTitleInfo(val title: String) : ListItem {
    override val itemType: Int = ActivityListAdapter.TYPE_LIKED_ALT
}
