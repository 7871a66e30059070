package app.adapter.item

import app.list.ListItem

class SubtitleItem(var title: String) : ListItem {
    /**
     * Adapter uses view type 5 to pick this row's layout.
     */
    override val itemType: Int get() {
        return 5
    }

}
