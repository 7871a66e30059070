/*
 * Holds the home tab's state and asks the user API for the signed-in user's profile, using the id
 * from the shared UserSession; SaveUserCallback handles the reply.
 */
package com.wellavex.dating.mobile.ui.home

import com.wellavex.dating.core.viewmodel.OriginViewModel
import app.net.api.UserApi
import androidx.lifecycle.MutableLiveData
import app.log.Logger
import app.task.UserSession

class HomeTabViewModel : OriginViewModel() {
  /**
   * Observable list position that starts at 0; nothing in this class writes to it.
   */
  var lastPosition: MutableLiveData<Int> = MutableLiveData(0)
  init {
    Logger.info(className, "init: $this")
  }

  override fun onLifecycleCreate() {
    super.onLifecycleCreate()
  }

  override fun onLifecycleResume() {
    super.onLifecycleResume()
  }

  fun fetchUser() {
    UserApi.getMyProfile(UserSession.getInstance().getUserId(), SaveUserCallback())
  }
}
