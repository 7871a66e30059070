/*
 * Decides, for a numbered profile task, whether a user's profile satisfies it and what reward it
 * is worth, reading UserBean fields directly. Both methods switch on taskId with parallel
 * branches, so a new id must be added to each where it applies. Text fields count when non-empty,
 * list fields when their parsed list is non-empty, and most numeric fields when positive.
 */
package app.task2

import android.content.res.Resources
import app.user.extensions.getParsedValueList
import com.wellavex.dating.mobile.entry.UserBean

/**
 * 用户任务
 */
data class Task(val taskId: Int) {
    /**
     * Both aliases return taskId unchanged; as computed properties they take no part in the data
     * class equals, hashCode or copy, which depend only on taskId.
     */
    val taskType: Int get() = taskId
    val type: Int get() = taskId

    /**
     * Returns true when the field tied to taskId holds a value. Ids with no branch here, such as
     * 1, 34 or 38, throw Resources.NotFoundException instead of returning false, so callers must
     * pass only supported ids.
     */
    fun isCompleted(userBean: UserBean) = when (taskId) {
        2 -> {
            !userBean.birthday.isNullOrEmpty()
        }
        3 -> {
            !userBean.country.isNullOrEmpty()
        }
        10 -> {
            // The stored language value goes through getParsedValueList; isNullOrEmpty treats a
            // null result and an empty list alike as not done.
            !userBean.getParsedValueList(userBean.language).isNullOrEmpty()
        }
        11 -> {
            !userBean.aboutMe.isNullOrEmpty()
        }
        12 -> {
            // Numeric choices count only above zero, so 0 and any negative value leave the task
            // incomplete.
            userBean.height > 0
        }
        13 -> {
            userBean.bodyType > 0
        }
        14 -> {
            userBean.eyeColor > 0
        }
        15 -> {
            userBean.hairColor > 0
        }
        16 -> {
            userBean.relationshipStatus > 0
        }
        17 -> {
            userBean.sign > 0
        }
        18 -> {
            userBean.education > 0
        }
        19 -> {
            userBean.occupation > 0
        }
        20 -> {
            userBean.netWorth > 0
        }
        21 -> {
            userBean.annualIncome > 0
        }
        22 -> {
            userBean.ethnicity > 0
        }
        23 -> {
            userBean.politicalBeliefs > 0
        }
        24 -> {
            userBean.religion > 0
        }
        25 -> {
            userBean.smoking > 0
        }
        26 -> {
            userBean.drinking > 0
        }
        27 -> {
            userBean.haveChildren > 0
        }
        28 -> {
            userBean.havePets > 0
        }
        29 -> {
            !userBean.getParsedValueList(userBean.hobbies).isNullOrEmpty()
        }
        30 -> {
            !userBean.getParsedValueList(userBean.music).isNullOrEmpty()
        }
        31 -> {
            !userBean.matchAbout.isNullOrEmpty()
        }

        32 -> {
            userBean.matchGender > 0
        }
        33 -> {
            // Done when the two bounds sum above zero, so min 18 with max 0 counts, while 0 and 0
            // does not.
            userBean.matchAgeMin + userBean.matchAgeMax > 0
        }
        35 -> {
            !userBean.getParsedValueList(userBean.matchRelationship).isNullOrEmpty()
        }
        36 -> {
            // Unlike the other numeric checks this accepts zero; only a negative distance leaves
            // it incomplete.
            userBean.matchDistance >= 0
        }
        37 -> {
            !userBean.dateIdea.isNullOrEmpty()
        }
        else -> throw Resources.NotFoundException("not support this id $taskId")
    }

    /**
     * Flat reward per task: 60 for id 38 and 10 for every other id, including ids that getReward
     * rejects.
     */
    val rewardUnit: Float
        get() = if (taskId == 38) 60f else 10f

    /**
     * Mirrors isCompleted branch for branch, returning rewardUnit when the same field check passes
     * and 0f otherwise. Id 38 is handled only here and scales with the photo count; unsupported
     * ids throw the same NotFoundException.
     */
    fun getReward(userBean: UserBean) = when (taskId) {
        2 -> {
            val completed = userBean.birthday
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        3 -> {
            val completed = userBean.country
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        10 -> {
            val completed = userBean.getParsedValueList(userBean.language)
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        11 -> {
            val completed = userBean.aboutMe
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        12 -> {
            // Ids 12 to 28 share one rule: any positive value earns rewardUnit, while zero or a
            // negative value earns nothing.
            val times = userBean.height
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        13 -> {
            val times = userBean.bodyType
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        14 -> {
            val times = userBean.eyeColor
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        15 -> {
            val times = userBean.hairColor
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        16 -> {
            val times = userBean.relationshipStatus
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        17 -> {
            val times = userBean.sign
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        18 -> {
            val times = userBean.education
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        19 -> {
            val times = userBean.occupation
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        20 -> {
            val times = userBean.netWorth
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        21 -> {
            val times = userBean.annualIncome
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        22 -> {
            val times = userBean.ethnicity
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        23 -> {
            val times = userBean.politicalBeliefs
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        24 -> {
            val times = userBean.religion
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        25 -> {
            val times = userBean.smoking
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        26 -> {
            val times = userBean.drinking
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        27 -> {
            val times = userBean.haveChildren
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        28 -> {
            val times = userBean.havePets
            if (times <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        29 -> {
            val completed = userBean.getParsedValueList(userBean.hobbies)
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        30 -> {
            val completed = userBean.getParsedValueList(userBean.music)
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        31 -> {
            val completed = userBean.matchAbout
            if (completed.isNullOrEmpty()) 0f else {
                rewardUnit
            }
        }
        32 -> {
            // matchGender follows the positive-only rule, so 0 earns nothing.
            val completed = userBean.matchGender
            if (completed <= 0) {
                0f
            } else {
                rewardUnit
            }
        }
        33 -> {
            // Same sum test as isCompleted: min 20 and max 0 give 20, which earns 10.
            val sVipAdd = userBean.matchAgeMin + userBean.matchAgeMax
            if (sVipAdd > 0) {
                rewardUnit
            } else {
                0f
            }
        }
        35 -> {
            val completed = userBean.getParsedValueList(userBean.matchRelationship)
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        36 -> {
            val completed = userBean.matchDistance
            // Zero distance earns the full unit here as well, matching the >= 0 check in
            // isCompleted.
            if (completed >= 0) {
                rewardUnit
            } else {
                0f
            }
        }
        37 -> {
            val completed = userBean.dateIdea
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                rewardUnit
            }
        }
        // Pays a sixth of 60 per photo with no cap: 3 photos give 3/6 × 60 = 30, 6 give 60 and 9
        // give 90. A null or empty list returns 0 before photos.size is read.
        38 -> {
            val completed = userBean.photos
            if (completed.isNullOrEmpty()) {
                0f
            } else {
                // 按数量折算奖励
                (userBean.photos.size.toFloat() / 6) * rewardUnit
            }
        }
        else -> throw Resources.NotFoundException("not support this id $taskId")
    }
}
