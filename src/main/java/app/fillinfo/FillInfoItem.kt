/*
 * Base fill-info list item; holder must be set before requireHolder, which throws on null.
 */
package app.fillinfo

import app.list.ListItem
import app.showgroup.TaskGroup

abstract class FillInfoItem : ListItem {

    var holder: TaskGroup? = null
        set(value) {
            field = value
        }

    open fun requireHolder(): TaskGroup {
        return holder!!
    }
}
