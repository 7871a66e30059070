/*
 * A list item that holds one title string and reports itemType 1.
 */
package app.ui.items

import app.list.ListItem

class TitleItem(
    var title: String
) : ListItem {
    override val itemType: Int
        get() = 1

}
