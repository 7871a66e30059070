package app.state

import com.wellavex.dating.mobile.entry.UserBean

/** A user was liked from the profile page. */
class UserHolder(val user: UserBean)
