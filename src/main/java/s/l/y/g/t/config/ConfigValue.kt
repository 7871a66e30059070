/*
 * Config entry shown in lists, always reporting item type 36.
 */
package s.l.y.g.t.config

import app.list.ListItem

class ConfigValue : ListItem {

    override val itemType: Int
        get() = 36
}
