package s.l.y.g.t.config

import s.l.y.g.t.adapter.ListItem

class ConfigValue : ListItem {

    /**
     * The view type is the constant 36 for every instance of this item.
     */
    override val listViewType: Int
        get() = 36
}
