/*
 * A list row carrying one text string, reporting item type 3.
 */
package app.adapter.item

import app.list.ListItem

class TextItem(var text: String) : ListItem {
    override val itemType: Int get() {
        return 3
    }
}
