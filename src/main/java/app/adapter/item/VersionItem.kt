/*
 * A list row carrying a version string, reporting item type 4.
 */
package app.adapter.item

import app.list.ListItem

class VersionItem(var version: String) : ListItem {
    override val itemType: Int get() {
        return 4
    }
}
