/*
 * Holds a purchase response's account status, code and message; @Keep exempts it from shrinking.
 */
package com.wellavex.dating.mobile.ui.billing

import androidx.annotation.Keep

@Keep
data class PurchaseResult(
    val account_status: Int,
    val code: Int,
    val msg: String
)
