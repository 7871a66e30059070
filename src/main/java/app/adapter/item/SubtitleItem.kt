package app.adapter.item

import app.list.ListItem

class SubtitleItem(var title: String) : ListItem {
    /**
     * Adapter uses view type 7 to pick this row's layout; 5 is the spacer's.
     */
    override val itemType: Int get() {
        return 7
    }

}
