/*
 * Wraps an EditChooseInfoBean as a list row of itemType 2, with the bean kept in a mutable
 * chooseInfo property.
 */
package app.choose

import app.list.ListItem
import com.wellavex.dating.mobile.entry.edit.EditChooseInfoBean

class InfoChooseItem(chooseInfoBean: EditChooseInfoBean) : ListItem {
    override val itemType: Int get() = 2
    var chooseInfo = chooseInfoBean
}
