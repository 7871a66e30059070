package app.state

import com.wellavex.dating.mobile.entry.UserBean

/** A user was priority-liked. */
class UserInfoHolder(val user: UserBean)
