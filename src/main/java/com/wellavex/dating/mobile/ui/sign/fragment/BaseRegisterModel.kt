/*
 * Holds the state that each registration step view model shares. Data-binding flags and LiveData
 * track whether Next is allowed, the step and validity markers, tip and error texts, and a loading
 * indicator. It also keeps a RegisterBean, which starts as RegisterBean.getDefault(), and exposes
 * a progress flag that fragments observe to show or hide a loading layout.
 */
package com.wellavex.dating.mobile.ui.sign.fragment

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.wellavex.dating.core.viewmodel.OriginLoadingStatusViewModel
import com.wellavex.dating.mobile.entry.RegisterBean

abstract class BaseRegisterModel : OriginLoadingStatusViewModel() {

    val canProceed = ObservableBoolean(false)

    val nextStep = MutableLiveData(true)

    val valid = MutableLiveData(false)

    val primaryTip = MutableLiveData<String?>()

    val tips = MutableLiveData<String?>()

    val errorText = MutableLiveData<String?>()

    val showError = MutableLiveData(false)

    val buttonEnabled = MutableLiveData(true)

    val errorVisible = ObservableBoolean(false)

    val loading = ObservableBoolean(false)

    var registerBean: RegisterBean = RegisterBean.getDefault()

    val progressVisible = MutableLiveData(false)

    /**
     * Uses postValue, so it can be called from a network callback on any thread, but observers
     * only see the change once the main thread processes the post.
     */
    fun showProgress() {
        progressVisible.postValue(true)
    }

    fun hideProgress() {
        progressVisible.postValue(false)
    }
}
