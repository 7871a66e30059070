package com.wellavex.dating.mobile.ui.sign

import app.api.AuthRepository
import app.log.Logger
import app.model2.LoginBean
import app.network.callback.ApiCallback
import com.wellavex.dating.core.viewmodel.OriginViewModel
import s.l.y.g.t.c4.w

class LoginViewModel : OriginViewModel() {
    /**
     * Email and password start with no value; executeLogin needs f() non-null on both, which
     * validateInput supplies through q before each login.
     */
    private val editEmailLiveData =
        w<String>()
    private val editPassLiveData = w<String>()
    val repository: AuthRepository = AuthRepository.instance
    /**
     * Login starts disabled until a watcher enables it.
     */
    private val loginEnabledLiveData = w(false)
    private val usernameTipsLiveData = w("")
    private val usernameTipsVisibleLiveData =
        w(false)
    private val passwordTipsLiveData = w("")
    private val passwordTipsVisibleLiveData =
        w(false)
    private val showFlagLiveData = w(true)
    private val passwordVisibleLiveData =
        w(false)
    val passwordTipsVisible: w<Boolean>
        get() {
            return passwordTipsVisibleLiveData
        }

    val passwordVisible: w<Boolean>
        get() {
            return passwordVisibleLiveData
        }

    val showFlag: w<Boolean>
        get() {
            return showFlagLiveData
        }

    val loadingLiveData: w<Boolean> = w<Boolean>(false)

    fun onReset() {}

    fun hideLoading() {
        loadingLiveData.n(false)
    }

    fun showLoading() {
        loadingLiveData.n(true)
    }

    fun getEditEmail(): w<String> {
        return editEmailLiveData
    }

    fun getEditPass(): w<String> {
        return editPassLiveData
    }

    fun getUsernameTips(): w<String> {
        return usernameTipsLiveData
    }

    fun getUsernameTipsVisible(): w<Boolean> {
        return usernameTipsVisibleLiveData
    }

    fun getPasswordTips(): w<String> {
        return passwordTipsLiveData
    }

    fun getLoginEnabled(): w<Boolean> {
        return loginEnabledLiveData
    }

    fun setUsernameTips(visible: Boolean, tips: String) {
        usernameTipsVisibleLiveData.q(visible)
        usernameTipsLiveData.q(tips)
    }

    fun setPasswordTips(visible: Boolean, tips: String) {
        passwordTipsVisibleLiveData.q(visible)
        passwordTipsLiveData.q(tips)
    }

    fun executeLogin(call: ApiCallback<in LoginBean>) {
        // If either value is null nothing is sent and the callback is never called; only a log
        // line is written.
        if (editEmailLiveData.f() != null && editPassLiveData.f() != null) {
            repository.login(editEmailLiveData.f()!!, editPassLiveData.f()!!, call)
        } else {
            Logger.log(className, "executeLoginApi() called with: call null")
        }
    }
}
