package com.wellavex.dating.lib.bean

import android.os.Parcelable

/**
 * Base [Parcelable] object
 *
 */
abstract class Bean : Parcelable
