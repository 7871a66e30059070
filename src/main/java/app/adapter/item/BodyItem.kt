/*
 * A list row carrying one text string, reporting item type 1.
 */
package app.adapter.item

import app.list.ListItem

class BodyItem(var text: String) : ListItem {
    override val itemType: Int get() {
        return 1
    }
}
