package app.adapter.item

import app.adapter.ListItem

class SpacerItem : ListItem {
    /**
     * Carries no data. View type 5 picks its layout.
     */
    override fun getViewType(): Int {
        return 5
    }
}
