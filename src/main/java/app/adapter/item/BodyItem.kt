package app.adapter.item

import app.adapter.ListItem

class BodyItem(var text: String) : ListItem {
    /**
     * Adapter uses view type 1 to pick this row's layout.
     */
    override fun getViewType(): Int {
        return 1
    }
}
