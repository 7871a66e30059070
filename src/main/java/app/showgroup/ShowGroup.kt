/*
 * Persists each group's last show time and total show count in UserConfigPrefs, using keys built
 * from groupId, so any two ShowGroups with the same id share that state. recordShow stamps the
 * current time, increments the count and saves the id as the last shown group.
 */
package app.showgroup

import app.prefs2.UserConfigPrefs
import com.wellavex.dating.mobile.entry.UserBean

/**
 * 任务组，记录播放时间和播放次数
 */
open class ShowGroup(
    var groupId: Int,
    var itemList: List<GroupItem> // 组内任务列表
) {

    var lastShowTime: Long
        get() = UserConfigPrefs.getLong("Group${groupId}LastShowTime", 0) // 最后一次播放的时间
        set(value) = UserConfigPrefs.putLong("Group${groupId}LastShowTime", value)

    var totalShowCount: Int
        get() = UserConfigPrefs.getInt("Group${groupId}TotalShowCount", 0)
        set(value) = UserConfigPrefs.putInt("Group${groupId}TotalShowCount", value)

    /**
     * 组内所有条目都已满足时返回 true
     */
    fun isHiddenFor(user: UserBean): Boolean = itemList.all { it.isCompletedBy(user) }

    /**
     * 记录一次播放
     */
    fun recordShow() {
        lastShowTime = System.currentTimeMillis()
        // Reads the stored count, adds 1 and writes it back, so 0 becomes 1.
        totalShowCount += 1
        // 记录最后播放的任务组
        UserConfigPrefs.lastShowedGroup = groupId
    }
}
