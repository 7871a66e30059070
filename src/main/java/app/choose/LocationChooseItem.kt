/*
 * Wraps an EditChooseLocationBean as a list row of itemType 3, with the bean kept in a mutable
 * location property.
 */
package app.choose

import app.list.ListItem
import s.l.y.g.t.location2.EditChooseLocationBean

class LocationChooseItem(chooseLocationBean: EditChooseLocationBean) : ListItem {
    override val itemType: Int get() = 3
    var location = chooseLocationBean
}
