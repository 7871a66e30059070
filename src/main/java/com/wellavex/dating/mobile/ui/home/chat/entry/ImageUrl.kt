/*
 * Wraps a response made of an integer code, a Data payload and a message.
 */
package com.wellavex.dating.mobile.ui.home.chat.entry

import androidx.annotation.Keep

@Keep
data class ImageUrl(val code: Int, val data: Data, val msg: String)
