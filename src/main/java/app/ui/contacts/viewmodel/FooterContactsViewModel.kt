/*
 * Sets up the contacts list that queries with type 3 and shows no header row above its profiles.
 */
package app.ui.contacts.viewmodel

import android.app.Application
import app.ui.items.FooterItem
import app.list.ListItem

open class FooterContactsViewModel(application: Application) : BaseContactsViewModel(application) {
    override fun createDefaultItem(): ListItem {
        return FooterItem()
    }
    //如果列表为空，显示FooterItem()作为占位图

    override fun getHeaderText(): String {
       return ""
    }

    override fun getType(): Int {
        return 3
    }

}
