/*
 * Sets up the contacts list that queries with type 2, with no header and an EmptyItem for an empty
 * first page.
 */
package app.ui.contacts.viewmodel

import android.app.Application
import app.ui.items.EmptyItem
import app.list.ListItem

open class SecondContactsViewModel(application: Application) : BaseContactsViewModel(application) {
    override fun createDefaultItem(): ListItem {
        return EmptyItem()
    }
    override fun getHeaderText(): String {
        return ""
    }

    override fun getType(): Int {
        return 2
    }
}
