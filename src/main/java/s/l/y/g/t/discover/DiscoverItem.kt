package s.l.y.g.t.discover

import app.list.ListItem
import com.wellavex.dating.mobile.entry.UserBean

/** One user card of the discover grid. */
class DiscoverItem(val user: UserBean) : ListItem {
    override val itemType: Int
        get() = 0
}
