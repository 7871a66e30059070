/*
 * Password step model: showPasswordTips sets nextStep true at once, then posts the password tip to
 * tips.
 */
package com.wellavex.dating.mobile.ui.sign.fragment

import app.res.ResourceUtils
import com.wellavex.dating.R

class RegisterFragmentPasswordViewModel : BaseRegisterModel() {

    fun showPasswordTips() {
        nextStep.setValue(true)
        tips.postValue(ResourceUtils.getString(R.string.register_password_tips))
    }
}
