/*
 * A list row holding a title string, reporting item type 1.
 */
package app.adapter.item

import app.list.ListItem

class TitleItem(var title: String) : ListItem {
    override val itemType: Int get() {
        return 1
    }
}
