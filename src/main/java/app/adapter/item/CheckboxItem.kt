package app.adapter.item

import app.adapter.ListItem

class CheckboxItem(var title: String) : ListItem {
    /**
     * Starts unchecked. View type 8 picks its row layout.
     */
    var checked: Boolean = false
    override fun getViewType(): Int {
        return 8
    }
}
