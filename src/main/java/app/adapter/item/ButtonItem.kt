/*
 * A list row holding a button title, reporting item type 6.
 */
package app.adapter.item

import app.list.ListItem

class ButtonItem(var title: String) : ListItem {
    override val itemType: Int get() {
        return 6
    }
}
