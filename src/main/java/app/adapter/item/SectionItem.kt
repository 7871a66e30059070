package app.adapter.item

import app.adapter.ListItem

class SectionItem(var title: String) : ListItem {
    /**
     * Adapter uses view type 2 to pick this row's layout.
     */
    override fun getViewType(): Int {
        return 2
    }
}
