/*
 * One user's profile as Gson parses it from the server; property names match the JSON keys, and
 * photo is a list of strings.
 */
package app.chat3

data class UserProfile(
        val activity: Int,
        val birthday: String,
        val city: String,
        val city_id: Any,
        val country: String,
        val country_id: Int,
        val gender: Int,
        val language: String,
        val nick: String,
        val photo: List<String>,
        val postcode: String,
        val premium: Boolean,
        val state: String,
        val state_id: Any,
        val uid: String
)
