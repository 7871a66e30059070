package s.l.y.g.t.discover

import app.list.ListItem

/** Hears a tap on a discover card. */
interface DiscoverUser {
    fun onItemClick(info: ListItem?, position: Int)
}
