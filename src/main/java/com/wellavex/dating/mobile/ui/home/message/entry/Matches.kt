/*
 * Holds the matches section: a list of user profiles and an Int total.
 */
package com.wellavex.dating.mobile.ui.home.message.entry

import androidx.annotation.Keep
import com.wellavex.dating.mobile.entry.UserBean

@Keep
data class Matches(
    val profiles: List<UserBean>,
    val total: Int
)
