/*
 * Maps a JSON object's boolean "valid" key through Gson annotations.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckEmailBean(
    @Expose @SerializedName("valid") var valid: Boolean
)
