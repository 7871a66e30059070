package app.adapter.item

import app.adapter.ListItem

class ButtonItem(var title: String) : ListItem {
    /**
     * Adapter uses view type 6 to pick this row's layout.
     */
    override fun getViewType(): Int {
        return 6
    }
}
