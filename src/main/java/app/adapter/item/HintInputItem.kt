/*
 * An input row with a hint and an entered value, initially empty.
 */
package app.adapter.item

import app.list.ListItem

class HintInputItem(var hint: String) : ListItem {
    var value = ""
    override val itemType: Int get() {
        return 9
    }
}
