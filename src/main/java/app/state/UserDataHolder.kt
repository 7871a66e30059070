package app.state

import com.wellavex.dating.mobile.entry.UserBean

/** A user was winked at from the profile page. */
class UserDataHolder(val user: UserBean)
