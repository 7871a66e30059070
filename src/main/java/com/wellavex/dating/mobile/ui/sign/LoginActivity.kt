/*
 * Runs the email-and-password sign-in screen over a data-bound LoginViewModel. setupViews wires
 * observers and text watchers that copy the inputs into the view model, switch password masking
 * and the loading overlay, and update the login-enabled flag. onLoginClick debounces, hides the
 * keyboard, runs validateInput, shows loading and calls executeLogin. Its callback hides loading,
 * then either stores the user in UserSession and opens MainNavActivity, or shows a snackbar.
 * onCreate calls setupViews once, after the base onCreate.
 */
package com.wellavex.dating.mobile.ui.sign

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import app.model2.LoginBean
import app.network.callback.ApiCallback
import app.network.callback.CallInfo
import app.log.Logger
import app.profile.labels.ClickDebouncer
import app.profile.labels.StringUtils
import app.res.ResourceUtils
import app.session.UiUtils
import app.task.UserSession
import app.task3.CustomSnackbar
import app.ui.binding.ActivityLoginBinding
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginBRActivity
import com.wellavex.dating.mobile.ui.MainNavActivity
import com.wellavex.dating.mobile.ui.splash.SplashActivity
import retrofit2.Call
import retrofit2.Response
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import okhttp3.ResponseBody

class LoginActivity :
    OriginBRActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun getBindingModelId(): Int {
        return 1
    }

    override fun getBindingDataId(): Int {
        return 3
    }

    override fun createBindingModel(): LoginViewModel? {
        // ViewModelProvider scoped to this activity returns the same LoginViewModel across
        // configuration changes, so typed values and tips outlive rotation.
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun createBindingData(): Any? {
        return this
    }

    fun setupViews() {
        // The overlay follows loadingLiveData, which showLoading and hideLoading update through
        // postValue, so the change reaches this observer on the main thread.
        requireBindingModel().loadingLiveData.observe(this, Observer<Boolean> {
            bindingView.layoutLoading.llLoading.visibility = if (it) View.VISIBLE else View.GONE
        })

        var etPasswordInput = bindingView.etInputPass
        var etInput = bindingView.etInput
        etInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        etInput.setCanAutoComplete(true)

        etPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // true shows the password as plain text, and false or the initial value masks it.
        bindingModel?.passwordVisible?.observe(this, Observer<Boolean> {
            if (it) {
                etPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            } else {
                etPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
        })

        bindingView.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Spaces are stripped from the email as it is typed
                val string: String? = s?.toString()
                val removeSpaces: String = StringUtils.removeSpaces(string)
                // setText re-enters onTextChanged with the rewritten text. This equality check
                // ends that loop once removeSpaces leaves the text unchanged.
                if (string != removeSpaces) {
                    bindingView.etInput.setText(removeSpaces)
                    bindingModel?.getEditEmail()?.setValue(removeSpaces)
                    // setText resets the cursor, so it is moved back to the end of the cleaned
                    // text.
                    bindingView.etInput.setSelection(removeSpaces.length)
                }
                // Any edit clears the username tip, and login is enabled whenever the cleaned
                // email is non-empty.
                setLoginEnabled(!TextUtils.isEmpty(removeSpaces))
                Logger.log(className, "afterTextChanged: " + !TextUtils.isEmpty(removeSpaces))
                bindingModel?.setUsernameTips(false, "")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        bindingView.etInputPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke clears the password tip and copies the raw, untrimmed text into
                // the view model.
                bindingModel?.setPasswordTips(false, "")
                if (s != null) {
                    bindingModel?.getEditPass()?.setValue(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Both watchers write the same flag, so the field edited last decides it. For
                // example, a 6-character password enables login even with an empty email, and
                // validateInput re-checks both fields on click.
                val valid = s.toString().length >= 6
                setLoginEnabled(valid)
            }
        })
    }


    fun navigateToSplash() {
        startActivity(Intent(this, SplashActivity::class.java))
    }

    private fun validateInput(): Boolean {
        // The trimmed values overwrite the view model's LiveData, so executeLogin sends trimmed
        // text and finds both values non-null.
        val username: String = bindingView.etInput.text.toString().trim()
        val password: String = bindingView.etInputPass.text.toString().trim()
        bindingModel?.getEditPass()?.setValue(password)
        bindingModel?.getEditEmail()?.setValue(username)
        Logger.log("check $username")
        // The first failing check shows one tip and disables login. For example, a valid email
        // with password "abc" shows tips_password_less, 6 to 30 characters pass, and 31 shows
        // tips_password_too_long.
        if (TextUtils.isEmpty(username)) {
            showUsernameTip(ResourceUtils.getString(R.string.tips_username_request))
        } else if (!isEmailValid(username)) {
            showUsernameTip(ResourceUtils.getString(R.string.tips_email_format_invalid))
        } else if (TextUtils.isEmpty(password)) {
            showPasswordTip(ResourceUtils.getString(R.string.tips_password_request))
        } else if (password.length < 6) {
            showPasswordTip(ResourceUtils.getString(R.string.tips_password_less))
        } else if (password.length <= 30) {
            return true
        } else {
            showPasswordTip(ResourceUtils.getString(R.string.tips_password_too_long))
        }
        return false
    }

    private fun isEmailValid(email: CharSequence?): Boolean {
        // matches() requires the whole string to fit Patterns.EMAIL_ADDRESS, not just a substring.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun clearEmailInput() {
        bindingModel!!.getEditEmail().setValue("")
    }

    fun clearPasswordInput() {
        bindingModel!!.getEditPass().setValue("")
    }

    fun togglePasswordVisibility() {
        // A null current value counts as false, so the first toggle reveals the password. The
        // cursor is then put back at the end of the text.
        bindingModel?.let { it.passwordVisible.setValue(!(it.passwordVisible.getValue() ?: false)) }
        bindingView.etInputPass.setSelection(bindingView.etInputPass.text.length)
    }

    fun onLoginClick() {

        // A tap that ClickDebouncer flags as repeated returns before validation, so no second
        // request is sent.
        if (ClickDebouncer.isRepeatedClick()) {
            return
        }

        UiUtils.hideActiveKeyboard(this)

        val valid = validateInput()
        Logger.log(className, "onClickLogin() $valid")
        if (!valid) {
            return
        }

        // Loading is shown only after validation passes, and each callback branch below hides it
        // again.
        requireBindingModel().showLoading()

        bindingModel?.executeLogin(object : ApiCallback<LoginBean>() {
            override fun onSuccess(
                t: LoginBean,
                originJson: String,
                callInfo: CallInfo
            ) {
                requireBindingModel().hideLoading()
                val userSession: UserSession =
                    UserSession.getInstance()
                // The session is stored before MainNavActivity starts, and finish removes the
                // login screen from the back stack.
                userSession.login(t.userBean!!)
                startActivity(Intent(this@LoginActivity, MainNavActivity::class.java))
                finish()
            }

            override fun onError(
                response: Response<ResponseBody>?,
                callInfo: CallInfo
            ) {
                requireBindingModel().hideLoading()
                // Server-side failure: the snackbar is anchored on viewEditLine and shows the
                // message carried in callInfo.
                CustomSnackbar.createSnackbar(
                    bindingView.viewEditLine, callInfo.msg,
                    ResourceUtils.getString(R.string.login_failde_check),
                    null, 3000, false
                ).show()
                Logger.log(
                    "ApiCallback",
                    "onServerFailed() called with: response = $response, status = $callInfo"
                )
            }

            override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {
                requireBindingModel().hideLoading()
                // Transport failure: no server message exists, so generic network strings are
                // shown instead.
                CustomSnackbar.createSnackbar(
                    bindingView.viewEditLine, ResourceUtils.getString(R.string.net_error),
                    ResourceUtils.getString(R.string.check_network),
                    null, 3000, false
                ).show()
            }
        })
    }

    override fun onBackPressed() {
        // super finishes this screen, and SplashActivity is then started in its place.
        super.onBackPressed()
        navigateToSplash()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    fun setLoginEnabled(b: Boolean) {
        bindingModel?.getLoginEnabled()?.setValue(b)
    }

    fun showUsernameTip(tips: String) {
        // Both tip helpers disable login. The next keystroke in either field re-evaluates the flag
        // through its watcher.
        bindingModel?.setUsernameTips(true, tips)
        setLoginEnabled(false)
    }

    fun showPasswordTip(tips: String) {
        bindingModel?.setPasswordTips(true, tips)
        setLoginEnabled(false)
    }

    public override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen stops, for example when it is covered or left.
        UiUtils.hideActiveKeyboard(this)
    }
}
