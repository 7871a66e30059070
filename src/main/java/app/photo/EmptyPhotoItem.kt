/*
 * List item holding a photo string, rendered with the empty-photo layout.
 */
package app.photo

import app.list.ListItem

class EmptyPhotoItem(var photo: String) : ListItem {
    override val itemType: Int
        get() = BrowserPhotoAdapter.TYPE_EMPTY_PHOTO
}
