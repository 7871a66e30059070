/*
 * A list row holding a section title, reporting item type 2.
 */
package app.adapter.item

import app.list.ListItem

class SectionItem(var title: String) : ListItem {
    override val itemType: Int get() {
        return 2
    }
}
