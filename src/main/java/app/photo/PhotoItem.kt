/*
 * List item holding a photo string, rendered with the photo layout.
 */
package app.photo

import app.list.ListItem

class PhotoItem(var photo: String) : ListItem {
    override val itemType: Int
        get() = BrowserPhotoAdapter.TYPE_PHOTO
}
