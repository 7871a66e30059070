package com.wellavex.dating.mobile.ui.sign.fragment

import app.res.ResourceUtils
import com.wellavex.dating.R

class RegisterFragmentAgeViewModel : BaseRegisterModel() {
    /**
     * Sets validity and nextStep synchronously with value, so this must run on the main thread,
     * while the age tip text is posted asynchronously.
     */
    fun showAgeStep() {
        valid.value = false
        nextStep.value = true
        tips.postValue(ResourceUtils.getString(R.string.register_age_tips))
    }
}
