/*
 * Groups the likes, matches and viewed sections of one response payload.
 */
package com.wellavex.dating.mobile.ui.home.message.entry

import androidx.annotation.Keep

@Keep
data class Data(
    val likes: Likes,
    val matches: Matches,
    val viewed: Viewed
)
