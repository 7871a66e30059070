/*
 * Sets up the contacts list that queries the endpoint with type 1 and shows no header row above
 * its profiles.
 */
package app.ui.contacts.viewmodel

import android.app.Application
import app.ui.items.EmptyItem
import app.list.ListItem

open class DefaultContactsViewModel(application: Application) : BaseContactsViewModel(application) {
    override fun createDefaultItem(): ListItem {
        return EmptyItem()
    }
    //如果列表为空，显示EmptyItem()作为占位图
    override fun getHeaderText(): String {
       return ""
    }

    override fun getType(): Int {
        return 1
    }

}
