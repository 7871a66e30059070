/*
 * Maps numeric profile property ids to option label arrays, titles and `UserBean` fields, through
 * extension functions on `LabelType`. Single-choice ids store one Int option index in a bean
 * field. Multi-choice ids (10, 29, 30, 35) store a JSON string of indices made by `GsonUtils`.
 * Free-text ids (11, 31, 37) store the content string as is. The option builders, the apply
 * functions and the read-back functions must agree on which ids each handles. Any id a function
 * does not list throws `Resources.NotFoundException`.
 */
package app.task2

import android.content.res.Resources
import app.profile.labels.ProfileLabels
import app.res.ResourceUtils
import app.session.GsonUtils
import app.user.extensions.getParsedValueList
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.entry.edit.EditChooseInfoBean

// Task ids are the profile property ids; see getTaskTitle for the property each id stands for.

fun LabelType.getTaskEditChooseInfoList(taskId: Int, filterEmpty: Boolean = true): List<EditChooseInfoBean> {
    // Each option's item id is its position in the label array, so the ids are 0 to size-1. For
    // example, the array [a, b, c] gives (a,0), (b,1) and (c,2); the filter below then leaves
    // (b,1) and (c,2). The third constructor argument is false for every entry. Free-text ids 11,
    // 31, 37 and title-only ids 1, 2, 3, 33 have no case here and fall to the throwing branch.
    val chooseInfoList = when (taskId) {
        // Language is multi-choice: the chosen item ids are saved with `applyMultiInfoToUser`, not
        // `applySingleInfoToUser`.
        10 -> {
            ProfileLabels.getStringArray2(R.array.proper_language)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        12 -> {
            ProfileLabels.getStringArray2(R.array.proper_height)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        13 -> {
            ProfileLabels.getStringArray2(R.array.proper_body_type)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        14 -> {
            ProfileLabels.getStringArray2(R.array.proper_eye_color)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        15 -> {
            ProfileLabels.getStringArray2(R.array.proper_hair)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        16 -> {
            ProfileLabels.getStringArray2(R.array.proper_relationship_status)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        17 -> {
            ProfileLabels.getStringArray2(R.array.proper_signs)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        18 -> {
            ProfileLabels.getStringArray2(R.array.proper_education)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        19 -> {
            ProfileLabels.getStringArray2(R.array.proper_occupation)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        20 -> {
            ProfileLabels.getStringArray2(R.array.proper_net_worth)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        21 -> {
            ProfileLabels.getStringArray2(R.array.proper_annual_income)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        22 -> {
            ProfileLabels.getStringArray2(R.array.proper_ethnicity)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        23 -> {
            ProfileLabels.getStringArray2(R.array.proper_political_beliefs)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        24 -> {
            ProfileLabels.getStringArray2(R.array.proper_religion)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        25 -> {
            ProfileLabels.getStringArray2(R.array.proper_smoking)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        26 -> {
            ProfileLabels.getStringArray2(R.array.proper_drinking)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        27 -> {
            ProfileLabels.getStringArray2(R.array.proper_have_children)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        28 -> {
            ProfileLabels.getStringArray2(R.array.proper_have_pets)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        // Hobbies, like music (30) and match relationship (35), is a multi-choice list whose
        // selections are stored as a JSON list.
        29 -> {
            ProfileLabels.getStringArray2(R.array.proper_hobbies)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        30 -> {
            ProfileLabels.getStringArray2(R.array.proper_music)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        // Match gender is single-choice here, stored through `applySingleInfoToUser` id 32.
        32 -> {
            ProfileLabels.getStringArray2(R.array.proper_my_match_gender)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        35 -> {
            ProfileLabels.getStringArray2(R.array.proper_my_match_relationship)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        // Distance is the only list that the `filterEmpty` step leaves whole, so entry 0 stays
        // selectable.
        36 -> {
            ProfileLabels.getStringArray2(R.array.proper_my_match_distance)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        else -> throw Resources.NotFoundException("not support this id $taskId")
    }

    // The distance list keeps its first entry; the others drop item id 0
    if (filterEmpty && taskId != 36) {
        // The filter keeps the surviving entries' original item ids, so a selected entry's itemId
        // can be passed straight to applySingleInfoToUser or applyMultiInfoToUser without adding
        // 1.
        return chooseInfoList.filter { it.itemId > 0 }
    }

    // Reached for id 36 or when `filterEmpty` is false; the list then holds every entry, and each
    // item id equals its index in the list.
    return chooseInfoList
}

/**
 * Gives the same labels as `getTaskEditChooseInfoList` but as the raw, unfiltered array, so a
 * stored index can look up its label directly. For example, a stored height of 3 reads
 * `getTaskChooseValue(12)[3]`. Its id cases must stay in step with `getTaskEditChooseInfoList`, or
 * one of them throws where the other does not.
 */
fun LabelType.getTaskChooseValue(taskId: Int): Array<String> {
    return when (taskId) {
        10 -> {
            ProfileLabels.getStringArray2(R.array.proper_language)
        }
        12 -> {
            ProfileLabels.getStringArray2(R.array.proper_height)
        }
        13 -> {
            ProfileLabels.getStringArray2(R.array.proper_body_type)
        }
        14 -> {
            ProfileLabels.getStringArray2(R.array.proper_eye_color)
        }
        15 -> {
            ProfileLabels.getStringArray2(R.array.proper_hair)
        }
        16 -> {
            ProfileLabels.getStringArray2(R.array.proper_relationship_status)
        }
        17 -> {
            ProfileLabels.getStringArray2(R.array.proper_signs)
        }
        18 -> {
            ProfileLabels.getStringArray2(R.array.proper_education)
        }
        19 -> {
            ProfileLabels.getStringArray2(R.array.proper_occupation)
        }
        20 -> {
            ProfileLabels.getStringArray2(R.array.proper_net_worth)
        }
        21 -> {
            ProfileLabels.getStringArray2(R.array.proper_annual_income)
        }
        22 -> {
            ProfileLabels.getStringArray2(R.array.proper_ethnicity)
        }
        23 -> {
            ProfileLabels.getStringArray2(R.array.proper_political_beliefs)
        }
        24 -> {
            ProfileLabels.getStringArray2(R.array.proper_religion)
        }
        25 -> {
            ProfileLabels.getStringArray2(R.array.proper_smoking)
        }
        26 -> {
            ProfileLabels.getStringArray2(R.array.proper_drinking)
        }
        27 -> {
            ProfileLabels.getStringArray2(R.array.proper_have_children)
        }
        28 -> {
            ProfileLabels.getStringArray2(R.array.proper_have_pets)
        }
        29 -> {
            ProfileLabels.getStringArray2(R.array.proper_hobbies)
        }
        30 -> {
            ProfileLabels.getStringArray2(R.array.proper_music)
        }
        32 -> {
            ProfileLabels.getStringArray2(R.array.proper_my_match_gender)
        }
        35 -> {
            ProfileLabels.getStringArray2(R.array.proper_my_match_relationship)
        }
        // Distance, like every other case here, keeps entry 0 in the returned array.
        36 -> {
            ProfileLabels.getStringArray2(R.array.proper_my_match_distance)
        }
        else -> throw Resources.NotFoundException("not support this id $taskId")
    }
}

/**
 * Writes the chosen item id into the field for `taskId` without checking it against the label
 * array's size. Because filtered options keep their original item ids, the value written is always
 * an index into the full array from `getTaskChooseValue`.
 */
fun LabelType.applySingleInfoToUser(taskId: Int, userBean: UserBean, single: Int) {
    when (taskId) {
        // Gender is accepted here, though `getTaskEditChooseInfoList` and
        // `getUserSingleChooseValueID` have no case for id 1.
        1 -> {
            userBean.gender = single
        }
        12 -> {
            userBean.height = single
        }
        13 -> {
            userBean.bodyType = single
        }
        14 -> {
            userBean.eyeColor = single
        }
        15 -> {
            userBean.hairColor = single
        }
        16 -> {
            userBean.relationshipStatus = single
        }
        17 -> {
            userBean.sign = single
        }
        18 -> {
            userBean.education = single
        }
        19 -> {
            userBean.occupation = single
        }
        20 -> {
            userBean.netWorth = single
        }
        21 -> {
            userBean.annualIncome = single
        }
        22 -> {
            userBean.ethnicity = single
        }
        23 -> {
            userBean.politicalBeliefs = single
        }
        24 -> {
            userBean.religion = single
        }
        25 -> {
            userBean.smoking = single
        }
        26 -> {
            userBean.drinking = single
        }
        27 -> {
            userBean.haveChildren = single
        }
        28 -> {
            userBean.havePets = single
        }
        32 -> {
            userBean.matchGender = single
        }
        // Distance can be set to 0, since its option list keeps entry 0.
        36 -> {
            userBean.matchDistance = single
        }
        else -> {
            // Throws before any assignment, so an unsupported id leaves the bean unchanged.
            throw Resources.NotFoundException("not support this id $taskId")
        }
    }
}

/**
 * Replaces the whole field with the serialized list instead of merging with the earlier value. An
 * empty list is still serialized and stored rather than skipped. `getUserMultiChooseValueID` reads
 * the same four fields back.
 */
fun LabelType.applyMultiInfoToUser(taskId: Int, userBean: UserBean, multi: List<Int>) {
    when (taskId) {
        10 -> {
            // The language field holds text, not a list, so the ids are converted to JSON before
            // assignment.
            val langs = GsonUtils.toJson(multi)
            userBean.language = langs
        }
        29 -> {
            val interests = GsonUtils.toJson(multi)
            userBean.hobbies = interests
        }
        30 -> {
            // The same conversion as languages; only the target field differs.
            val fav_music_style = GsonUtils.toJson(multi)
            userBean.music = fav_music_style
        }
        35 -> {
            // Match relationship is the only match preference stored as a multi-choice list.
            val relation_value = GsonUtils.toJson(multi)
            userBean.matchRelationship = relation_value
        }
        else -> {
            // Single-choice and free-text ids land here, because this function handles only the
            // four list fields.
            throw Resources.NotFoundException("not support this id $taskId")
        }
    }
}

/**
 * Reads back the index `applySingleInfoToUser` stored, for the same ids except 1. A caller can
 * mark as selected the `EditChooseInfoBean` whose `itemId` equals this value. A stored 0 has no
 * match in a filtered list for any id but 36.
 */
fun LabelType.getUserSingleChooseValueID(taskId: Int, userBean: UserBean): Int {
    return when (taskId) {
        12 -> {
            userBean.height
        }
        13 -> {
            userBean.bodyType
        }
        14 -> {
            userBean.eyeColor
        }
        15 -> {
            userBean.hairColor
        }
        16 -> {
            userBean.relationshipStatus
        }
        17 -> {
            userBean.sign
        }
        18 -> {
            userBean.education
        }
        19 -> {
            userBean.occupation
        }
        20 -> {
            userBean.netWorth
        }
        21 -> {
            userBean.annualIncome
        }
        22 -> {
            userBean.ethnicity
        }
        23 -> {
            userBean.politicalBeliefs
        }
        24 -> {
            userBean.religion
        }
        25 -> {
            userBean.smoking
        }
        26 -> {
            userBean.drinking
        }
        27 -> {
            userBean.haveChildren
        }
        28 -> {
            userBean.havePets
        }
        32 -> {
            userBean.matchGender
        }
        // Distance reads the field written by `applySingleInfoToUser` id 36.
        36 -> {
            userBean.matchDistance
        }
        else -> {
            // Gender (id 1) and the multi-choice and free-text ids all throw here.
            throw Resources.NotFoundException("not support this id $taskId")
        }
    }
}

/**
 * This reads back the JSON string that applyMultiInfoToUser stored for the same task id. Only ids
 * 10, 29, 30 and 35 are supported; any other id throws.
 */
fun LabelType.getUserMultiChooseValueID(taskId: Int, userBean: UserBean): List<Int> {
    // Each branch hands the stored JSON field to `getParsedValueList`, the counterpart of the
    // `GsonUtils.toJson` call in `applyMultiInfoToUser`.
    return when (taskId) {
        10 -> {
            userBean.getParsedValueList(userBean.language)
        }
        29 -> {
            userBean.getParsedValueList(userBean.hobbies)
        }
        30 -> {
            userBean.getParsedValueList(userBean.music)
        }
        35 -> {
            userBean.getParsedValueList(userBean.matchRelationship)
        }
        else -> {
            throw Resources.NotFoundException("not support this id $taskId")
        }
    }
}

/**
 * Covers every id that any function in this file accepts, plus 2, 3 and 33, which no function here
 * can write. Id 34 has no case in any function and throws everywhere.
 */
fun LabelType.getTaskTitle(taskId: Int): String {
    return when (taskId) {
        // Gender has a title and a writer but no option list or reader here.
        1 -> {
            ResourceUtils.getString(R.string.user_proper_gender)
        }

        // Birthday has no choose, apply or read function in this file.
        2 -> {
            ResourceUtils.getString(R.string.user_proper_birthday)
        }

        // Location, like birthday, has only a title here.
        3 -> {
            ResourceUtils.getString(R.string.user_proper_location)
        }

        10 -> {
            ResourceUtils.getString(R.string.user_proper_language)
        }

        // Free-text field, written by `applyContentInfoToUser` rather than a choose list.
        11 -> {
            ResourceUtils.getString(R.string.user_proper_group_about)
        }

        12 -> {
            ResourceUtils.getString(R.string.user_proper_height)
        }

        13 -> {
            ResourceUtils.getString(R.string.user_proper_body_type)
        }

        14 -> {
            ResourceUtils.getString(R.string.user_proper_eye_color)
        }

        15 -> {
            ResourceUtils.getString(R.string.user_proper_hair_color)
        }

        16 -> {
            ResourceUtils.getString(R.string.user_proper_relationship)
        }

        17 -> {
            ResourceUtils.getString(R.string.user_proper_sign)
        }

        18 -> {
            ResourceUtils.getString(R.string.user_proper_education)
        }

        19 -> {
            ResourceUtils.getString(R.string.user_proper_occupation)
        }

        20 -> {
            ResourceUtils.getString(R.string.user_proper_net_worth)
        }

        21 -> {
            ResourceUtils.getString(R.string.user_proper_income)
        }

        22 -> {
            ResourceUtils.getString(R.string.user_proper_ethnicity)
        }

        23 -> {
            ResourceUtils.getString(R.string.user_proper_political_beliefs)
        }

        24 -> {
            ResourceUtils.getString(R.string.user_proper_religion)
        }

        25 -> {
            ResourceUtils.getString(R.string.user_proper_smoking)
        }

        26 -> {
            ResourceUtils.getString(R.string.user_proper_drinking)
        }

        27 -> {
            ResourceUtils.getString(R.string.user_proper_have_children)
        }

        28 -> {
            ResourceUtils.getString(R.string.user_proper_have_pets)
        }

        29 -> {
            ResourceUtils.getString(R.string.user_proper_group_my_interest)
        }

        30 -> {
            ResourceUtils.getString(R.string.user_proper_group_my_fav_music)
        }

        // Free-text match description, written by `applyContentInfoToUser` id 31.
        31 -> {
            ResourceUtils.getString(R.string.user_proper_group_about_match)
        }

        32 -> {
            ResourceUtils.getString(R.string.edit_user_proper_match_gender)
        }

        // Match age has a title but no option list or apply function here.
        33 -> {
            ResourceUtils.getString(R.string.user_proper_match_age)
        }

        35 -> {
            ResourceUtils.getString(R.string.user_proper_match_relationship)
        }

        36 -> {
            ResourceUtils.getString(R.string.user_proper_match_distance)
        }

        // Free-text date idea, written by `applyContentInfoToUser` id 37.
        37 -> {
            ResourceUtils.getString(R.string.user_proper_group_date_idea)
        }

        else -> {
            throw Resources.NotFoundException("not support this id $taskId")
        }
    }
}

/**
 * Stores `content` unchanged, with no trimming or length check, so an empty string clears the
 * field to empty. These three ids have no option lists and throw in every choose function.
 */
fun LabelType.applyContentInfoToUser(taskId: Int, userBean: UserBean, content: String) {
    when (taskId) {
        11 -> {
            userBean.aboutMe = content
        }
        31 -> {
            userBean.matchAbout = content
        }
        37 -> {
            userBean.dateIdea = content
        }
        else -> {
            // As in the other apply functions, the throw happens before any field is written.
            throw Resources.NotFoundException("not support this id $taskId")
        }
    }
}
