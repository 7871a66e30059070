/*
 * A titled list row with a mutable checked flag, initially false.
 */
package app.adapter.item

import app.list.ListItem

class CheckboxItem(var title: String) : ListItem {
    var isChecked: Boolean = false
    override val itemType: Int get() {
        return 8
    }
}
