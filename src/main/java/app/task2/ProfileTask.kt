package app.task2

import android.content.res.Resources
import app.profile.labels.ProfileLabels
import app.res.ResourceUtils
import app.session.GsonUtils
import app.user.extensions.parseIntList
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.entry.edit.EditChooseInfoBean

// Task ids are the profile property ids; see getTaskTitle for the property each id stands for.

fun LabelType.getTaskEditChooseInfoList(taskId: Int, filterEmpty: Boolean = true): List<EditChooseInfoBean> {
    // Each entry's item id is its position in the label array, not its position in the returned
    // list. With filterEmpty on, index 0 is dropped, so a 5-entry array gives ids 1..4 at list
    // positions 0..3. Any id not listed here throws Resources.NotFoundException.
    val chooseInfoList = when (taskId) {
        10 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_language)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        12 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_height)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        13 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_body_type)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        14 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_eye_color)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        15 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_hair)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        16 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_relationship_status)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        17 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_signs)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        18 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_education)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        19 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_occupation)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        20 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_net_worth)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        21 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_annual_income)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        22 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_ethnicity)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        23 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_political_beliefs)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        24 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_religion)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        25 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_smoking)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        26 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_drinking)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        27 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_have_children)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        28 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_have_pets)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        29 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_hobbies)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        30 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_music)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        32 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_my_match_gender)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        35 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_my_match_relationship)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        36 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_my_match_distance)
                .mapIndexed { i, s -> EditChooseInfoBean(s, i, false) }
        }
        else -> throw Resources.NotFoundException("not support this id $taskId")
    }

    // The distance list keeps its first entry; the others drop item id 0
    if (filterEmpty && taskId != 36) {
        // The filter keeps the surviving entries' original item ids, so a selected entry's itemId
        // can be passed straight to applySingleInfoToUser or applyMuiltInfoToUser without adding
        // 1.
        return chooseInfoList.filter { it.itemId > 0 }
    }

    return chooseInfoList
}

/**
 * This returns the same arrays as getTaskEditChooseInfoList, but unfiltered. A stored value id can
 * index it directly, e.g. value 3 reads element 3 even when index 0 is hidden in the picker. The
 * supported ids must stay in step with that function.
 */
fun LabelType.getTaskChooseValue(taskId: Int): Array<String> {
    return when (taskId) {
        10 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_language)
        }
        12 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_height)
        }
        13 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_body_type)
        }
        14 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_eye_color)
        }
        15 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_hair)
        }
        16 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_relationship_status)
        }
        17 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_signs)
        }
        18 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_education)
        }
        19 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_occupation)
        }
        20 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_net_worth)
        }
        21 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_annual_income)
        }
        22 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_ethnicity)
        }
        23 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_political_beliefs)
        }
        24 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_religion)
        }
        25 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_smoking)
        }
        26 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_drinking)
        }
        27 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_have_children)
        }
        28 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_have_pets)
        }
        29 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_hobbies)
        }
        30 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_music)
        }
        32 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_my_match_gender)
        }
        35 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_my_match_relationship)
        }
        36 -> {
            ProfileLabels.instance.getStringArray2(R.array.proper_my_match_distance)
        }
        else -> throw Resources.NotFoundException("not support this id $taskId")
    }
}

/**
 * This stores one chosen item id for a single-choice task. The multi-choice ids 10, 29, 30 and 35
 * and the text ids 11, 31 and 37 are not accepted here and throw. The value is passed through as
 * given; nothing checks it against the length of the label array.
 */
fun LabelType.applySingleInfoToUser(taskId: Int, userBean: UserBean, single: Int) {
    when (taskId) {
        // Id 1 is accepted for writing, but getUserSingleChooseValueID has no case for it, so
        // reading it back with that function throws.
        1 -> {
            userBean.b2(single)
        }
        12 -> {
            userBean.g2(single)
        }
        13 -> {
            userBean.N1(single)
        }
        14 -> {
            userBean.Y1(single)
        }
        15 -> {
            userBean.d2(single)
        }
        16 -> {
            userBean.K2(single)
        }
        17 -> {
            userBean.M2(single)
        }
        18 -> {
            userBean.V1(single)
        }
        19 -> {
            userBean.C2(single)
        }
        20 -> {
            userBean.z2(single)
        }
        21 -> {
            userBean.i2(single)
        }
        22 -> {
            userBean.X1(single)
        }
        23 -> {
            userBean.F2(single)
        }
        24 -> {
            userBean.L2(single)
        }
        25 -> {
            userBean.N2(single)
        }
        26 -> {
            userBean.T1(single)
        }
        27 -> {
            userBean.e2(single)
        }
        28 -> {
            userBean.f2(single)
        }
        32 -> {
            userBean.u2(single)
        }
        36 -> {
            userBean.t2(single)
        }
        else -> {
            throw Resources.NotFoundException("not support this id $taskId")
        }
    }
}

/**
 * The chosen item ids are stored as a JSON array string, e.g. [2, 5] becomes "[2,5]" and an empty
 * list becomes "[]". Order and duplicates are kept as given. getUserMultiChooseValueID reads the
 * same four ids back.
 */
fun LabelType.applyMuiltInfoToUser(taskId: Int, userBean: UserBean, multi: List<Int>) {
    when (taskId) {
        10 -> {
            val langs = GsonUtils.toJson(multi)
            userBean.j2(langs)
        }
        29 -> {
            val interests = GsonUtils.toJson(multi)
            userBean.Q2(interests)
        }
        30 -> {
            val fav_music_style = GsonUtils.toJson(multi)
            userBean.Z1(fav_music_style)
        }
        35 -> {
            val relation_value = GsonUtils.toJson(multi)
            userBean.w2(relation_value)
        }
        else -> {
            throw Resources.NotFoundException("not support this id $taskId")
        }
    }
}

/**
 * This reads the value written by applySingleInfoToUser for the same task id. The ids are the same
 * except 1, which throws here. The result is an index into getTaskChooseValue(taskId).
 */
fun LabelType.getUserSingleChooseValueID(taskId: Int, userBean: UserBean): Int {
    return when (taskId) {
        12 -> {
            userBean.M0()
        }
        13 -> {
            userBean.u0()
        }
        14 -> {
            userBean.F0()
        }
        15 -> {
            userBean.J0()
        }
        16 -> {
            userBean.s1()
        }
        17 -> {
            userBean.u1()
        }
        18 -> {
            userBean.C0()
        }
        19 -> {
            userBean.i1()
        }
        20 -> {
            userBean.f1()
        }
        21 -> {
            userBean.P0()
        }
        22 -> {
            userBean.E0()
        }
        23 -> {
            userBean.n1()
        }
        24 -> {
            userBean.t1()
        }
        25 -> {
            userBean.v1()
        }
        26 -> {
            userBean.B0()
        }
        27 -> {
            userBean.K0()
        }
        28 -> {
            userBean.L0()
        }
        32 -> {
            userBean.a1()
        }
        36 -> {
            userBean.Z0()
        }
        else -> {
            throw Resources.NotFoundException("not support this id $taskId")
        }
    }
}

/**
 * This reads back the JSON string that applyMuiltInfoToUser stored for the same task id. Only ids
 * 10, 29, 30 and 35 are supported; any other id throws.
 */
fun LabelType.getUserMultiChooseValueID(taskId: Int, userBean: UserBean): List<Int> {
    return when (taskId) {
        10 -> {
            userBean.parseIntList(userBean.Q0())
        }
        29 -> {
            userBean.parseIntList(userBean.y1())
        }
        30 -> {
            userBean.parseIntList(userBean.G0())
        }
        35 -> {
            userBean.parseIntList(userBean.b1())
        }
        else -> {
            throw Resources.NotFoundException("not support this id $taskId")
        }
    }
}

/**
 * This covers every task id, including ones with no choice list. Ids 2, 3 and 33 appear only here,
 * and ids 11, 31 and 37 are text tasks. Id 34 has no case and throws like any unknown id.
 */
fun LabelType.getTaskTitle(taskId: Int): String {
    return when (taskId) {
        1 -> {
            ResourceUtils.getString2(R.string.user_proper_gender)
        }

        2 -> {
            ResourceUtils.getString2(R.string.user_proper_birthday)
        }

        3 -> {
            ResourceUtils.getString2(R.string.user_proper_location)
        }

        10 -> {
            ResourceUtils.getString2(R.string.user_proper_language)
        }

        11 -> {
            ResourceUtils.getString2(R.string.user_proper_group_about)
        }

        12 -> {
            ResourceUtils.getString2(R.string.user_proper_height)
        }

        13 -> {
            ResourceUtils.getString2(R.string.user_proper_body_type)
        }

        14 -> {
            ResourceUtils.getString2(R.string.user_proper_eye_color)
        }

        15 -> {
            ResourceUtils.getString2(R.string.user_proper_hair_color)
        }

        16 -> {
            ResourceUtils.getString2(R.string.user_proper_relationship)
        }

        17 -> {
            ResourceUtils.getString2(R.string.user_proper_sign)
        }

        18 -> {
            ResourceUtils.getString2(R.string.user_proper_education)
        }

        19 -> {
            ResourceUtils.getString2(R.string.user_proper_occupation)
        }

        20 -> {
            ResourceUtils.getString2(R.string.user_proper_net_worth)
        }

        21 -> {
            ResourceUtils.getString2(R.string.user_proper_income)
        }

        22 -> {
            ResourceUtils.getString2(R.string.user_proper_ethnicity)
        }

        23 -> {
            ResourceUtils.getString2(R.string.user_proper_political_beliefs)
        }

        24 -> {
            ResourceUtils.getString2(R.string.user_proper_religion)
        }

        25 -> {
            ResourceUtils.getString2(R.string.user_proper_smoking)
        }

        26 -> {
            ResourceUtils.getString2(R.string.user_proper_drinking)
        }

        27 -> {
            ResourceUtils.getString2(R.string.user_proper_have_children)
        }

        28 -> {
            ResourceUtils.getString2(R.string.user_proper_have_pets)
        }

        29 -> {
            ResourceUtils.getString2(R.string.user_proper_group_my_interest)
        }

        30 -> {
            ResourceUtils.getString2(R.string.user_proper_group_my_fav_music)
        }

        31 -> {
            ResourceUtils.getString2(R.string.user_proper_group_about_match)
        }

        32 -> {
            ResourceUtils.getString2(R.string.edit_user_proper_match_gender)
        }

        33 -> {
            ResourceUtils.getString2(R.string.user_proper_match_age)
        }

        35 -> {
            ResourceUtils.getString2(R.string.user_proper_match_relationship)
        }

        36 -> {
            ResourceUtils.getString2(R.string.user_proper_match_distance)
        }

        37 -> {
            ResourceUtils.getString2(R.string.user_proper_group_date_idea)
        }

        else -> {
            throw Resources.NotFoundException("not support this id $taskId")
        }
    }
}

/**
 * This stores free text for the three text tasks, and the content is passed through unchanged.
 * Choice ids are not accepted here and throw.
 */
fun LabelType.applyContentInfoToUser(taskId: Int, userBean: UserBean, content: String) {
    when (taskId) {
        11 -> {
            userBean.G1(content)
        }
        31 -> {
            userBean.I1(content)
        }
        37 -> {
            userBean.h2(content)
        }
        else -> {
            throw Resources.NotFoundException("not support this id $taskId")
        }
    }
}
