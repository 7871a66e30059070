/*
 * One page of matched profiles, with JSON keys mapped by the Gson annotations. The "users" key
 * fills the count usersPageCount, and the profile list comes from "profiles", which the
 * constructor defaults to empty.
 */
package app.match.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.wellavex.dating.mobile.entry.UserBean

data class MatchPageBean (
    @Expose
    @SerializedName("total_pages")
    var totalPages : Int,
    /*当前页*/
    @Expose
    @SerializedName("page")
    var page: Int,
    @Expose
    @SerializedName("next_token")
    var nextToken : String? = "",
    @Expose
    @SerializedName("total_users")
    var totalUsers : Int,
    @Expose
    @SerializedName("users")
    var usersPageCount : Int,

    @Expose
    @SerializedName("profiles")
    var users : List<UserBean> = emptyList()
)
