/*
 * A list row holding a heading title, reporting item type 10.
 */
package app.adapter.item

import app.list.ListItem

class HeadingItem(var title: String) : ListItem {
    override val itemType: Int get() {
        return 10
    }
}
