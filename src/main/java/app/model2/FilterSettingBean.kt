/*
 * Carries search filter criteria as a mutable Gson-mapped data class: age and height ranges,
 * boolean flags, location ids and names, and integer-coded profile fields, with defaults taken
 * from the companion constants. Only some properties carry @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation would skip the location fields, recentActive and newHere.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FilterSettingBean(
    @Expose @SerializedName("minAge") var minAge: Int = DEFAULT_MIN_AGE,
    @Expose @SerializedName("maxAge") var maxAge: Int = DEFAULT_MAX_AGE,
    @Expose @SerializedName("isPremium") var premium: Boolean = false,
    @Expose @SerializedName("photoOnly") var photoOnly: Boolean = false,
    @Expose @SerializedName("college") var college: Boolean = false,

    @SerializedName("country_id") var countryId: Int? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("state_id") var stateId: Int? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("city_id") var cityId: Int? = null,
    @SerializedName("city") var city: String? = null,

    @Expose @SerializedName("minHeight") var minHeight: Int = DEFAULT_MIN_HEIGHT,
    @Expose @SerializedName("maxHeight") var maxHeight: Int = DEFAULT_MAX_HEIGHT,
    @SerializedName("recentActive") var recentActive: Boolean = false,
    @SerializedName("newHere") var newHere: Boolean = false,
    @Expose @SerializedName("language") var language: String = "",
    @Expose @SerializedName("ethnicity") var ethnicity: Int = 0,
    @Expose @SerializedName("education") var education: Int = 0,

    @Expose @SerializedName("smoking") var smoking: Int = 0,
    @Expose @SerializedName("drinking") var drinking: Int = 0,
    @Expose @SerializedName("relationship_status") var relationshipStatus: Int = 0,
    @Expose @SerializedName("match_relationship") var matchRelationShip: String = "",
    @Expose @SerializedName("distance") var distance: Int = 0
) {
    companion object {
        const val DEFAULT_STEP = 5
        const val DEFAULT_LIMIT = 200

        /**
         * A fresh FilterSettingBean() therefore covers ages 18 to 60 and heights 135 to 211.
         */
        const val DEFAULT_MIN_AGE = 18
        const val DEFAULT_MAX_AGE = 60
        const val ANY_VALUE = -1

        //身高
        const val DEFAULT_MIN_HEIGHT = 135
        const val DEFAULT_MAX_HEIGHT = 211
    }
}
