/*
 * Adds the email step's tip on top of the shared registration state and logs when the view model
 * is cleared.
 */
package com.wellavex.dating.mobile.ui.sign.fragment

import androidx.lifecycle.MutableLiveData
import app.log.Logger
import app.res.ResourceUtils
import com.wellavex.dating.R

class RegisterFragmentEmailViewModel : BaseRegisterModel() {

    val emailInput = MutableLiveData<String>()

    fun showEmailStep() {
        // nextStep is set synchronously and needs the main thread, while the tip text is posted
        // and arrives later.
        nextStep.value = true
        tips.postValue(ResourceUtils.getString(R.string.register_email_tips))
    }

    override fun onCleared() {
        super.onCleared()

        Logger.log(
            className, "onCleared: "
        )
    }
}
