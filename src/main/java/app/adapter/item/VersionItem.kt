package app.adapter.item

import app.adapter.ListItem

class VersionItem(var version: String) : ListItem {
    /**
     * Adapter uses view type 4 to pick this row's layout.
     */
    override fun getViewType(): Int {
        return 4
    }
}
