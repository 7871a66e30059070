package app.task2

import android.content.res.Resources
import app.user.extensions.getParsedValueList
import com.wellavex.dating.mobile.entry.UserBean

/**
 * 用户任务
 */
data class Task(val taskId: Int) {
    val taskType: Int get() = taskId
    val type: Int get() = taskId

    /**
     * Text tasks count as done with a non-empty string, list tasks with a non-empty parsed list,
     * count tasks with a count above zero. Ids not listed, including 38, throw
     * Resources.NotFoundException.
     */
    fun isCompleted(userBean: UserBean) = when (taskId) {
        2 -> {
            !userBean.task2Text().isNullOrEmpty()
        }
        3 -> {
            !userBean.task3Text().isNullOrEmpty()
        }
        10 -> {
            // A null or empty parsed list both count as not done.
            !userBean.getParsedValueList(userBean.task10Data()).isNullOrEmpty()
        }
        11 -> {
            !userBean.task11Text().isNullOrEmpty()
        }
        12 -> {
            userBean.task12Times() > 0
        }
        13 -> {
            userBean.task13Times() > 0
        }
        14 -> {
            userBean.task14Times() > 0
        }
        15 -> {
            userBean.task15Times() > 0
        }
        16 -> {
            userBean.task16Times() > 0
        }
        17 -> {
            userBean.task17Times() > 0
        }
        18 -> {
            userBean.task18Times() > 0
        }
        19 -> {
            userBean.task19Times() > 0
        }
        20 -> {
            userBean.task20Times() > 0
        }
        21 -> {
            userBean.task21Times() > 0
        }
        22 -> {
            userBean.task22Times() > 0
        }
        23 -> {
            userBean.task23Times() > 0
        }
        24 -> {
            userBean.task24Times() > 0
        }
        25 -> {
            userBean.task25Times() > 0
        }
        26 -> {
            userBean.task26Times() > 0
        }
        27 -> {
            userBean.task27Times() > 0
        }
        28 -> {
            userBean.task28Times() > 0
        }
        29 -> {
            !userBean.getParsedValueList(userBean.task29Data()).isNullOrEmpty()
        }
        30 -> {
            !userBean.getParsedValueList(userBean.task30Data()).isNullOrEmpty()
        }
        31 -> {
            !userBean.task31Text().isNullOrEmpty()
        }

        32 -> {
            userBean.task32Times() > 0
        }
        33 -> {
            // The two counters are added, so either one above zero completes task 33.
            userBean.task33Times() + userBean.task33ExtraTimes() > 0
        }
        35 -> {
            !userBean.getParsedValueList(userBean.task35Data()).isNullOrEmpty()
        }
        36 -> {
            userBean.task36Times() >= 0
        }
        37 -> {
            !userBean.task37Text().isNullOrEmpty()
        }
        else -> throw Resources.NotFoundException("not support this id $taskId")
    }

    /**
     * Reward for one completion: 60 for task 38 and 10 for every other id.
     */
    val rewardUnit: Float
        get() = if (taskId == 38) 60f else 10f

    /**
     * Each id pays 0f when its condition fails and rewardUnit when it holds. Only task 38 scales
     * with quantity. Ids not listed throw Resources.NotFoundException.
     */
    fun getReward(userBean: UserBean) = when (taskId) {
        2 -> {
            val completed = userBean.task2Text()
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        3 -> {
            val completed = userBean.task3Text()
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        10 -> {
            // Null and empty parsed lists both pay nothing.
            val completed = userBean.getParsedValueList(userBean.task10Data())
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        11 -> {
            val completed = userBean.task11Text()
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        12 -> {
            val times = userBean.task12Times()
            // Zero and negative counts pay nothing.
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        13 -> {
            val times = userBean.task13Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        14 -> {
            val times = userBean.task14Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        15 -> {
            val times = userBean.task15Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        16 -> {
            val times = userBean.task16Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        17 -> {
            val times = userBean.task17Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        18 -> {
            val times = userBean.task18Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        19 -> {
            val times = userBean.task19Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        20 -> {
            val times = userBean.task20Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        21 -> {
            val times = userBean.task21Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        22 -> {
            val times = userBean.task22Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        23 -> {
            val times = userBean.task23Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        24 -> {
            val times = userBean.task24Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        25 -> {
            val times = userBean.task25Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        26 -> {
            val times = userBean.task26Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        27 -> {
            val times = userBean.task27Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        28 -> {
            val times = userBean.task28Times()
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        29 -> {
            val completed = userBean.getParsedValueList(userBean.task29Data())
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        30 -> {
            val completed = userBean.getParsedValueList(userBean.task30Data())
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        31 -> {
            val completed = userBean.task31Text()
            if (completed.isNullOrEmpty()) 0f else {
                rewardUnit
            }
        }
        32 -> {
            val completed = userBean.task32Times()
            if (completed <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        33 -> {
            // Same sum as in isCompleted, so extra times alone are enough to earn the reward.
            val sVipAdd = userBean.task33Times() + userBean.task33ExtraTimes()
            if (sVipAdd > 0) {
                rewardUnit
            } else {
                0f
            }
        }
        35 -> {
            val completed = userBean.getParsedValueList(userBean.task35Data())
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        36 -> {
            val completed = userBean.task36Times()
            if (completed >= 0) {
                rewardUnit
            } else {
                0f
            }
        }
        37 -> {
            val completed = userBean.task37Text()
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        // Task 38 is handled only here; isCompleted throws for this id.
        38 -> {
            val completed = userBean.task38Items()
            // A non-empty list pays size / 6 * 60 in float arithmetic. For example, 1 item gives
            // 10f, 3 give 30f, 6 give 60f and 12 give 120f, with no cap.
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                // 按数量折算奖励
                (userBean.task38Items()!!.size.toFloat() / 6) * rewardUnit
            }
        }
        else -> throw Resources.NotFoundException("not support this id $taskId")
    }
}
