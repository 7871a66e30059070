/*
 * Describes one entry in a show group: its kind (1 task group, 2 rating), its label, and whether a
 * given user has completed it.
 */
package app.showgroup

import com.wellavex.dating.mobile.entry.UserBean

interface GroupItem {

    /**
     * 1 任务组, 2 评分
     */
    val type: Int

    /**
     * 此条配置显示的文案
     */
    val label: String?

    /**
     * 对指定用户是否已满足
     */
    fun isCompletedBy(user: UserBean): Boolean

    companion object {
        const val TYPE_GROUP = 1
        const val TYPE_RATE = 2
    }
}
