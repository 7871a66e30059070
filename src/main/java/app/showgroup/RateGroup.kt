/*
 * A rating entry with no label that counts as completed once show group 15's stored show count
 * reaches 1.
 */
package app.showgroup

import app.prefs2.UserConfigPrefs
import com.wellavex.dating.mobile.entry.UserBean

class RateGroup : GroupItem {

    override fun isCompletedBy(user: UserBean): Boolean {
        // 已显示过一次即满足
        return UserConfigPrefs.getInt("Group15TotalShowCount", 0) >= 1
    }

    override val type: Int
        get() = GroupItem.TYPE_RATE

    override val label: String?
        get() = null
}
