/*
 * Takes the UserBean from a successful profile request and stores it in the shared UserSession
 * after the base callback has run.
 */
package com.wellavex.dating.mobile.ui.home

import com.wellavex.dating.mobile.entry.UserBean
import app.network.callback.CallInfo
import app.network.callback.EmptyApiCallback
import app.task.UserSession

class SaveUserCallback : EmptyApiCallback<UserBean>() {
    override fun onSuccess(user: UserBean, originJson: String, callInfo: CallInfo) {
      super.onSuccess(user, originJson, callInfo)
      UserSession.getInstance().updateUser(user)
    }
  }
