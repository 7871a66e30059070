/*
 * A list row with no data, reporting item type 5.
 */
package app.adapter.item

import app.list.ListItem

class SpacerItem : ListItem {
    override val itemType: Int get() {
        return 5
    }
}
