/*
 * Parcelable edit task that carries a task id, a user and a maximum choose count; user only reads
 * inputUser.
 */
package com.wellavex.dating.mobile.entry.edit

import com.wellavex.dating.lib.bean.Bean
import com.wellavex.dating.mobile.entry.UserBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EditTaskBean(
    var taskId: Int,
    var inputUser: UserBean,
    var maxChooseCount: Int,
) : Bean() {
    val user: UserBean get() = inputUser
}
