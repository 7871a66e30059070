/*
 * Declares ProfileUserCallback26, a UserBean EmptyApiCallback that adds no overrides.
 */
package com.wellavex.dating.mobile.ui.edit

import app.network.callback.EmptyApiCallback
import com.wellavex.dating.mobile.entry.UserBean

class ProfileUserCallback26 : EmptyApiCallback<UserBean>() {
}
