/*
 * Empty class kept from code shrinking, used as the type of ResultData's data field.
 */
package com.wellavex.dating.mobile.service

import androidx.annotation.Keep

@Keep
class Data
