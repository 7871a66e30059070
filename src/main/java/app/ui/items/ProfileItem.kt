/*
 * A list item that holds one ContacsProfile and reports itemType 2.
 */
package app.ui.items

import app.list.ListItem
import com.wellavex.dating.mobile.ui.home.contacts.data.ContacsProfile

class ProfileItem(
    var contactsProfile: ContacsProfile
) : ListItem {

    override val itemType: Int
        get() = 2


}
