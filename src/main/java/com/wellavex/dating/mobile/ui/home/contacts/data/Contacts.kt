/*
 * Bundles an Int code, a msg text and one Data page of profiles.
 */
package com.wellavex.dating.mobile.ui.home.contacts.data

import androidx.annotation.Keep

@Keep
data class Contacts(
    val code: Int,
    val `data`: Data,
    val msg: String
)
