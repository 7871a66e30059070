package app.task

import com.wellavex.dating.mobile.entry.UserBean

/**
 * Which priority order of FillTaskManager.groupsByState applies to the user: photos and match
 * preferences first for women, income and net worth first for men.
 */
fun UserBean.isGroupState(): Boolean = isFemale()
