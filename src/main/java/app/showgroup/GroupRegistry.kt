/*
 * Builds every task group and show group once, as properties of a singleton object, and ties each
 * show group id to its list of items. Each TaskGroup pairs a label from string resources with a
 * Task id. Show groups 2, 5–10 and 12 hold several items, so ShowGroup.isHiddenFor hides them only
 * when the user has completed all of them. Group 14 wraps the photo-count check, and group 15
 * wraps the rating item instead of a plain task.
 */
package app.showgroup

import app.res.ResourceUtils.getString
import app.task2.Task
import com.wellavex.dating.R

object GroupRegistry {
val group1 = TaskGroup(getString(R.string.group1), Task(10))
val group2_1 = TaskGroup(getString(R.string.group2_1), Task(12))
val group2_2 = TaskGroup(getString(R.string.group2_2), Task(13))
/**
 * Task ids do not follow group order: 22 here, 11 for group11, 31 for group12_4.
 */
val group2_3 = TaskGroup(getString(R.string.group2_3), Task(22))
val group2_4 = TaskGroup(getString(R.string.group2_4), Task(14))
val group2_5 = TaskGroup(getString(R.string.group2_5), Task(15))
val group3 = TaskGroup(getString(R.string.group3), Task(16))
val group4 = TaskGroup(getString(R.string.group4), Task(17))
val group5_1 = TaskGroup(getString(R.string.group5_1), Task(18))
val group5_2 = TaskGroup(getString(R.string.group5_2), Task(19))
val group6_1 = TaskGroup(getString(R.string.group6_1), Task(20))
val group6_2 = TaskGroup(getString(R.string.group6_2), Task(21))
val group7_1 = TaskGroup(getString(R.string.group7_1), Task(23))
val group7_2 = TaskGroup(getString(R.string.group7_2), Task(24))
val group8_1 = TaskGroup(getString(R.string.group8_1), Task(25))
val group8_2 = TaskGroup(getString(R.string.group8_2), Task(26))
val group9_1 = TaskGroup(getString(R.string.group9_1), Task(27))
val group9_2 = TaskGroup(getString(R.string.group9_2), Task(28))
val group10_1 = TaskGroup(getString(R.string.group10_1), Task(29))
val group10_2 = TaskGroup(getString(R.string.group10_2), Task(30))
val group11 = TaskGroup(getString(R.string.group11), Task(11))
val group12_1 = TaskGroup(getString(R.string.group12_1), Task(32))
val group12_2 = TaskGroup(getString(R.string.group12_2), Task(33))
val group12_3 = TaskGroup(getString(R.string.group12_3), Task(35))
val group12_4 = TaskGroup(getString(R.string.group12_4), Task(31))
val group13 = TaskGroup(getString(R.string.group13), Task(37))
val photoCountGroup = PhotoCountGroup()
val rateGroup = RateGroup()

/**
 * The ids 1–15 also form ShowGroup's prefs keys (Group{id}LastShowTime, Group{id}TotalShowCount),
 * so renumbering a group cuts it off from its stored show time and count.
 */
val showGroup1 = ShowGroup(1, listOf(group1))
val showGroup2 = ShowGroup(2, listOf(group2_1, group2_2, group2_3, group2_4, group2_5))
val showGroup3 = ShowGroup(3, listOf(group3))
val showGroup4 = ShowGroup(4, listOf(group4))
val showGroup5 = ShowGroup(5, listOf(group5_1, group5_2))
val showGroup6 = ShowGroup(6, listOf(group6_1, group6_2))
val showGroup7 = ShowGroup(7, listOf(group7_1, group7_2))
val showGroup8 = ShowGroup(8, listOf(group8_1, group8_2))
val showGroup9 = ShowGroup(9, listOf(group9_1, group9_2))
val showGroup10 = ShowGroup(10, listOf(group10_1, group10_2))
val showGroup11 = ShowGroup(11, listOf(group11))
val showGroup12 = ShowGroup(12, listOf(group12_1, group12_2, group12_3, group12_4))
val showGroup13 = ShowGroup(13, listOf(group13))
val showGroup14 = ShowGroup(14, listOf(photoCountGroup))
/**
 * This id must stay 15 because RateGroup reads Group15TotalShowCount and isRateGroup compares
 * against 15.
 */
val showGroup15 = ShowGroup(15, listOf(rateGroup))

/**
 * Matches by id alone, so any ShowGroup built with groupId 15 counts as the rating group, whatever
 * items it holds.
 */
fun ShowGroup.isRateGroup(): Boolean = groupId == 15

/**
 * True only for the rating group, so every other show group passes this check.
 */
fun shouldSkip(g: ShowGroup) = g.isRateGroup()
}
