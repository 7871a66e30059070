/*
 * Holds one purchase record with field names matching its source. Times and price micros are kept
 * as strings, and @Keep stops shrinking tools from removing or renaming it.
 */
package com.wellavex.dating.mobile.ui.billing

import androidx.annotation.Keep

@Keep
data class Data(
    val acknowledgementState: Int,
    val autoRenewing: Boolean,
    val cancelReason: Int,
    val countryCode: String,
    val developerPayload: String,
    val expiryTimeMillis: String,
    val kind: String,
    val orderId: String,
    val priceAmountMicros: String,
    val priceCurrencyCode: String,
    val purchaseType: Int,
    val startTimeMillis: String
)
