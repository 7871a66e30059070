/*
 * Wraps one response: an Int code, a message and its Data payload.
 */
package com.wellavex.dating.mobile.ui.home.message.entry

import androidx.annotation.Keep

@Keep
data class NewMatchesData(
    val code: Int,
    val data: Data,
    val msg: String
)
