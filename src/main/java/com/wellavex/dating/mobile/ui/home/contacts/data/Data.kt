/*
 * Holds one page of ContacsProfile entries, with its page number and the page and user totals.
 */
package com.wellavex.dating.mobile.ui.home.contacts.data

import androidx.annotation.Keep

@Keep
data class Data(
    val page: Int,
    val profiles: List<ContacsProfile>,
    val total_pages: Int,
    val total_users: Int,
    val users: Int
)
