package app.adapter.item

import app.adapter.ListItem

class HeadingItem(var title: String) : ListItem {
    /**
     * Adapter uses view type 10 to pick this row's layout.
     */
    override fun getViewType(): Int {
        return 10
    }
}
