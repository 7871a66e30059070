/*
 * Holds two strings, thumb and url; @Keep protects the class from code shrinking.
 */
package com.wellavex.dating.mobile.ui.home.chat.entry

import androidx.annotation.Keep

@Keep
data class Data(val thumb: String, val url: String)
