/*
 * Wraps an EditChooseInfoBean as a list row of itemType 1, with the bean kept in a mutable
 * chooseInfo property.
 */
package app.choose

import app.list.ListItem
import com.wellavex.dating.mobile.entry.edit.EditChooseInfoBean

class InfoChooseAltItem(chooseInfoBean: EditChooseInfoBean) : ListItem {
    override val itemType: Int get() = 1
    var chooseInfo = chooseInfoBean
}
