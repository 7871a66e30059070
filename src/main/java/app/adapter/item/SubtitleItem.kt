package app.adapter.item

import app.adapter.ListItem

class SubtitleItem(var title: String) : ListItem {
    /**
     * Adapter uses view type 5 to pick this row's layout.
     */
    override fun getViewType(): Int {
        return 5
    }

}
