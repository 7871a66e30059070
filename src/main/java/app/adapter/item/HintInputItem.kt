package app.adapter.item

import app.adapter.ListItem

class HintInputItem(var hint: String) : ListItem {
    /**
     * Starts empty until something sets it. View type is 9.
     */
    var value = ""
    override fun getViewType(): Int {
        return 9
    }
}
