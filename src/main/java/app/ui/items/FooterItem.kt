/*
 * A list item with no data that reports the fixed itemType 5.
 */
package app.ui.items

import app.list.ListItem

class FooterItem : ListItem {
    override val itemType: Int
        get() = 5

}
