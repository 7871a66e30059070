/*
 * Adds a photoPath LiveData, empty until set, to the base register model.
 */
package com.wellavex.dating.mobile.ui.sign.fragment

import androidx.lifecycle.MutableLiveData

class RegisterFragmentPhotoViewModel : BaseRegisterModel() {

    val photoPath = MutableLiveData<String>()

}
