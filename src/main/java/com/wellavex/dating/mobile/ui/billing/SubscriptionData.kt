/*
 * Holds a subscription response's code, message and Data payload; @Keep exempts it from shrinking.
 */
package com.wellavex.dating.mobile.ui.billing

import androidx.annotation.Keep

@Keep
data class SubscriptionData(
    val code: Int,
    val data: Data,
    val msg: String
)
