/*
 * Gson-mapped holder for two token strings and a uid, plus a nullable UserBean read from the
 * "profile" key.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.wellavex.dating.mobile.entry.UserBean

data class LoginBean(
    @Expose @SerializedName("token") var token: String,
    @Expose @SerializedName("x_token") var x_token: String,
    @Expose @SerializedName("uid") var uid: String,
    @Expose @SerializedName("profile") var userBean: UserBean? = null
)
