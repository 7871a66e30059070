/*
 * Holds a delete-account response; @Keep stops code shrinking from renaming or removing its
 * fields.
 */
package com.wellavex.dating.mobile.ui.home.settings.model

import androidx.annotation.Keep

@Keep
data class DeleteAccountResult(
    val account_status: Int,
    val code: Int,
    val msg: String
)
