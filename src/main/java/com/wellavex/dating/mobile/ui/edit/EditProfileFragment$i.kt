/*
 * On a true result it sets the String result through setFieldValue on the current user, calls
 * reloadProfile, sends updateProfile for userBean.id, then runs the next task from getIdeaChain; a
 * false result does nothing.
 */
package com.wellavex.dating.mobile.ui.edit

import app.callback.ResultCallback
import app.net.api.UserApi
import com.wellavex.dating.mobile.entry.UserBean

class SingleFieldUpdateCallback(
    val userBean: UserBean,
    val fragment: EditProfileFragment
) : ResultCallback {
    override fun onResult(s: Boolean, result: Any?) {
        super.onResult(s, result)
        if (s) {

            // Throws unless a successful result is a String.
            val result_ = result as String


            val viewModel = fragment.viewModel!!


            viewModel.userLiveData.value?.let {
                it.setFieldValue(result_)
            }

            fragment.reloadProfile()
            UserApi.updateProfile(
                userId = userBean.id,
                callback = SingleFieldUserCallback()
            )
            val ideaChain = fragment.getIdeaChain()

            fragment.runNextTask(ideaChain)
        }

    }
}
