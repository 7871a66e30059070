/*
 * Parcelable pair of timestamps, read from client_stamp and current_stamp, that holds the client
 * start time and the server time.
 */
package com.wellavex.dating.mobile.entry.trail

import com.google.gson.annotations.SerializedName
import com.wellavex.dating.lib.bean.Bean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrailInfoBean(
    @SerializedName("client_stamp") var clientStartTime: Long,
    @SerializedName("current_stamp") var serverSysTime: Long,
) : Bean()
