/*
 * A list item with no data that reports the fixed itemType 4.
 */
package app.ui.items

import app.list.ListItem

class EmptyItem: ListItem {
    override val itemType: Int
        get() = 4

}
