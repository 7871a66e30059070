/*
 * Declares SingleFieldUserCallback, the UserBean callback that SingleFieldUpdateCallback passes to
 * updateProfile.
 */
package com.wellavex.dating.mobile.ui.edit

import app.network.callback.EmptyApiCallback
import com.wellavex.dating.mobile.entry.UserBean

class SingleFieldUserCallback : EmptyApiCallback<UserBean>() {
}
