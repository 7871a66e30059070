/*
 * Holds the login screen's state as LiveData for data binding and forwards the login call to
 * AuthRepository. The state covers the entered email and password, the two tip texts with their
 * visibility, and the login-enabled, password-visible and loading flags. LoginActivity writes
 * these values and observes some of them. executeLogin reads the stored email and password at the
 * moment it is called.
 */
package com.wellavex.dating.mobile.ui.sign

import app.api.AuthRepository
import app.log.Logger
import app.model2.LoginBean
import app.network.callback.ApiCallback
import com.wellavex.dating.core.viewmodel.OriginViewModel
import androidx.lifecycle.MutableLiveData

class LoginViewModel : OriginViewModel() {
    /**
     * Email and password start with no value; executeLogin needs getValue() non-null on both, which
     * validateInput supplies through setValue before each login.
     */
    private val editEmailLiveData =
        MutableLiveData<String>()
    private val editPassLiveData = MutableLiveData<String>()
    /**
     * The repository comes from AuthRepository.instance rather than being created per view model.
     */
    val repository: AuthRepository = AuthRepository.instance
    private val loginEnabledLiveData = MutableLiveData(false)
    private val usernameTipsLiveData = MutableLiveData("")
    private val usernameTipsVisibleLiveData =
        MutableLiveData(false)
    private val passwordTipsLiveData = MutableLiveData("")
    private val passwordTipsVisibleLiveData =
        MutableLiveData(false)
    private val showFlagLiveData = MutableLiveData(true)
    private val passwordVisibleLiveData =
        MutableLiveData(false)
    val passwordTipsVisible: MutableLiveData<Boolean>
        get() {
            return passwordTipsVisibleLiveData
        }

    val passwordVisible: MutableLiveData<Boolean>
        get() {
            return passwordVisibleLiveData
        }

    val showFlag: MutableLiveData<Boolean>
        get() {
            return showFlagLiveData
        }

    /**
     * Updated only through postValue in showLoading and hideLoading, so those may be called from
     * any thread. The other setters use setValue and need the main thread.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    fun onReset() {}

    fun hideLoading() {
        loadingLiveData.postValue(false)
    }

    fun showLoading() {
        loadingLiveData.postValue(true)
    }

    fun getEditEmail(): MutableLiveData<String> {
        return editEmailLiveData
    }

    fun getEditPass(): MutableLiveData<String> {
        return editPassLiveData
    }

    fun getUsernameTips(): MutableLiveData<String> {
        return usernameTipsLiveData
    }

    fun getUsernameTipsVisible(): MutableLiveData<Boolean> {
        return usernameTipsVisibleLiveData
    }

    fun getPasswordTips(): MutableLiveData<String> {
        return passwordTipsLiveData
    }

    fun getLoginEnabled(): MutableLiveData<Boolean> {
        return loginEnabledLiveData
    }

    /**
     * Visibility is set before the text, and observers of each LiveData are notified separately.
     */
    fun setUsernameTips(visible: Boolean, tips: String) {
        usernameTipsVisibleLiveData.setValue(visible)
        usernameTipsLiveData.setValue(tips)
    }

    fun setPasswordTips(visible: Boolean, tips: String) {
        passwordTipsVisibleLiveData.setValue(visible)
        passwordTipsLiveData.setValue(tips)
    }

    fun executeLogin(call: ApiCallback<in LoginBean>) {
        // When either value is null, no request is made and the callback is not invoked; only a
        // log line is written.
        if (editEmailLiveData.getValue() != null && editPassLiveData.getValue() != null) {
            repository.login(editEmailLiveData.getValue()!!, editPassLiveData.getValue()!!, call)
        } else {
            Logger.log(className, "executeLoginApi() called with: call null")
        }
    }
}
