/*
 * Pairs a UserBean profile with match and like flags, a view count and a last-view time.
 */
package com.wellavex.dating.mobile.ui.home.contacts.data

import androidx.annotation.Keep
import com.wellavex.dating.mobile.entry.UserBean

@Keep
data class ContacsProfile(
    val match: Boolean,
    val mylikes: Boolean,
    val profile: UserBean,
    val view_count: Int,
    val view_last_time: Long
)
