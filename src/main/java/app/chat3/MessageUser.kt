/*
 * Top-level profile response: status code, message and the profile data.
 */
package app.chat3

data class MessageUser(
        val code: Int,
        val data: UserData,
        val msg: String
)
