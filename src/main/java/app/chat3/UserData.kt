/*
 * Holds the returned profiles list and the total_users count.
 */
package app.chat3

data class UserData(
        val profiles: List<UserProfile>,
        val total_users: Int
)
