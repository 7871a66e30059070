/*
 * A labelled group item whose completion is delegated to its Task, though subclasses such as
 * PhotoCountGroup can override that check.
 */
package app.showgroup

import app.task2.Task
import com.wellavex.dating.mobile.entry.UserBean

open class TaskGroup(
    var title: String,
    val task: Task
) : GroupItem {

    override fun isCompletedBy(user: UserBean): Boolean {
        return task.isCompleted(user)
    }

    override val type: Int
        get() = GroupItem.TYPE_GROUP

    override val label: String?
        get() = title
}
