/*
 * Gson-mapped, parcelable page of discover results that holds paging counters, a continuation
 * token and the list of profiles.
 */
package com.wellavex.dating.mobile.entry.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.wellavex.dating.lib.bean.Bean
import com.wellavex.dating.mobile.entry.UserBean

import kotlinx.android.parcel.Parcelize

@Parcelize
class DiscoverPageBean(
    @Expose @SerializedName("total_pages") var totalPages: Int,
    @Expose @SerializedName("page") var page: Int,
    @Expose @SerializedName("next_token") var nextToken: String? = "",
    @Expose @SerializedName("total_users")  var totalUsers: Int,
    @Expose @SerializedName("users")  var usersPageCount: Int,
    @Expose @SerializedName("profiles") var users: List<UserBean> = emptyList(),
) : Bean()
