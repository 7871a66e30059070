/*
 * Kept response shape holding a numeric code, a Data payload and a message.
 */
package com.wellavex.dating.mobile.service

import androidx.annotation.Keep

@Keep
data class ResultData(
    val code: Int,
    val `data`: Data,
    val msg: String
)
