package app.choose

import app.list.ListItem
import app.location2.EditLocationBean

class LocationChooseItem(chooseLocationBean: EditLocationBean) : ListItem {
    /**
     * View type 3 must differ from 1 and 2 used by the info items.
     */
    override fun getItemViewType(): Int = 3
    var location = chooseLocationBean
}
