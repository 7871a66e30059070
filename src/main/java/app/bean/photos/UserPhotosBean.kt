package app.bean.photos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's photo URLs after an upload or delete, in slot order.
 */
data class UserPhotosBean(
    @Expose @SerializedName("photos") var photos: List<String> = emptyList()
)
