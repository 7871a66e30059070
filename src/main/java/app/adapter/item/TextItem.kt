package app.adapter.item

import app.adapter.ListItem

class TextItem(var text: String) : ListItem {
    /**
     * Adapter uses view type 3 to pick this row's layout.
     */
    override fun getViewType(): Int {
        return 3
    }
}
