/*
 * Runs the email step of registration. While the user types, spaces are stripped and the Next and
 * clear buttons are toggled. On Next, proceedToNext validates the address locally and then either
 * asks the server whether it is free or, if it matches the email already stored in the
 * RegisterBean, skips the request. Only after a check passes is the email written into the bean
 * and the base step fragment asked to advance. Progress is driven through the view model's
 * progressVisible LiveData, which onActivityCreated binds to the loading layout.
 */
package com.wellavex.dating.mobile.ui.sign.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.AuthRepository
import app.log.Logger
import app.model2.CheckEmailBean
import app.network.callback.ApiCallback
import app.network.callback.CallInfo
import app.profile.labels.SpanUtils
import app.profile.labels.StringUtils
import app.res.ResourceUtils
import app.res.ToastUtils
import app.sign.register.RegisterStepFragment
import app.ui.binding.FragmentRegisterEmailBinding
import app.ui.dialog.AreaAvailableDialog
import app.user.extensions.AppContext
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.RegisterBean
import com.wellavex.dating.mobile.ui.sign.LoginActivity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class RegisterFragmentEmail : RegisterStepFragment<FragmentRegisterEmailBinding, RegisterFragmentEmailViewModel>() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it lives as long as the
     * fragment rather than the host activity.
     */
    override fun createViewModel(): RegisterFragmentEmailViewModel? {
        return ViewModelProvider(this).get(
            RegisterFragmentEmailViewModel::class.java
        )
    }

    // Data-binding variable id of the view model
    override val viewModelId: Int
        get() = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_email
    }

    /**
     * Shows progress, then runs the continuation k only when the server reports the email as
     * valid. Every callback path hides progress again, and failures show a toast, the area dialog
     * or an inline error instead of advancing.
     */
    private fun checkEmailFromServer(email: String, k: () -> Unit) {

        requireViewModel().showProgress()
        AuthRepository.checkEmail(email, object : ApiCallback<CheckEmailBean>() {
            override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {
                requireViewModel().hideProgress()
                Logger.log("ApiCallback", "onResponseFailure: ")
                ToastUtils.showCenterShort(ResourceUtils.getString(R.string.net_error))
            }

            override fun onSuccess(t: CheckEmailBean, originJson: String, callInfo: CallInfo) {
                requireViewModel().hideProgress()
                if (t.valid) {
                    k()
                } else {
                    val openLog = ResourceUtils.getString(R.string.tips_email_exists_log_in)
                    val text = ResourceUtils.formatString(R.string.tips_email_already_exists, openLog)
                    // The "log in" part of the message becomes a clickable span coloured with the
                    // error colour, so the user can jump to sign-in from the error line.
                    val span =
                        SpanUtils.createClickableSpan(text, openLog, {
                            // Opens LoginActivity, closes the registration activity, and resets
                            // the RegisterBean defaults so a later registration starts fresh.
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                            activity?.finish()
                            RegisterBean.resetDefault()
                        }, AppContext.getContext().getColor(R.color.error_text))
                    // Without LinkMovementMethod the TextView would not pass taps to the clickable
                    // span.
                    bindingView.tvError.movementMethod = LinkMovementMethod.getInstance()
                    showErrorMessage(span)
                    Logger.log("ApiCallback", "onServerSuccess: is tips_email_already_exists")
                }
            }

            override fun onError(response: Response<ResponseBody>?, callInfo: CallInfo) {
                Logger.log("ApiCallback", "onServerFailed: ")
                // Code 6 opens the area dialog instead of a toast
                if (callInfo.code == 6) {
                    val activity = activity
                    activity?.let { AreaAvailableDialog.show(it.supportFragmentManager) }
                } else {
                    ToastUtils.showCenterShort(ResourceUtils.getString(R.string.discover_server_failed))
                }
                // Progress is hidden after the dialog or toast is shown, on both branches.
                requireViewModel().hideProgress()
            }
        })
    }

    /**
     * Always updates canProceed. Only enabling also clears the error state, so calling this with
     * false leaves any shown error in place.
     */
    override fun setNextEnabled(canNext: Boolean) {
        viewModel?.canProceed?.set(canNext)
        if (canNext) {
            viewModel?.apply {
                valid.value = false
                nextStep.value = true
                errorVisible.set(false)
            }
        }
    }

    /**
     * While an error is shown, valid is set to true and nextStep to false. The final
     * setNextEnabled(false) only clears canProceed, so the error stays visible.
     */
    override fun showError(errMsg: String) {
        bindingView.tvError.text = errMsg
        viewModel?.apply {
            errorVisible.set(true)
            nextStep.value = false
            valid.value = true
        }
        setNextEnabled(false)
    }

    /**
     * Behaves like showError but accepts a SpannableString, so clickable parts of the text keep
     * working.
     */
    fun showErrorMessage(errMsg: SpannableString) {
        bindingView.tvError.text = errMsg
        viewModel?.apply {
            errorVisible.set(true)
            nextStep.value = false
            valid.value = true
        }
        setNextEnabled(false)
    }

    /**
     * Null yields false. Otherwise the whole sequence must match Android's Patterns.EMAIL_ADDRESS,
     * not just a part of it.
     */
    fun isValidEmail(charSequence: CharSequence?): Boolean {
        return if (charSequence == null) {
            false
        } else Patterns.EMAIL_ADDRESS.matcher(charSequence).matches()
    }

    fun getFragmentKey(): Any? {
        return this
    }

    /**
     * Local validation runs first. A non-empty result is shown as the error and stops the step
     * without any network call.
     */
    override fun proceedToNext() {
        val email = bindingView.etInput.text.toString()
        val checkResult = validateEmail(email)
        if (checkResult.isNotEmpty()) {
            showError(checkResult)
            return
        }
        // The server is asked only when no email is stored yet or the typed one differs. For
        // example, returning to this step with the same stored address advances at once.
        if (TextUtils.isEmpty(viewModel?.registerBean?.email) || !viewModel?.registerBean?.email.equals(email)) {
            checkEmailFromServer(email) {
                viewModel?.registerBean?.email = email
                // A qualified super is needed because this call sits inside a lambda that runs
                // later from the network callback.
                super@RegisterFragmentEmail.proceedToNext()
                Logger.log(logTag, "onClickNext: check server")
            }
        } else {
            viewModel?.registerBean?.email = email
            super.proceedToNext()
        }
    }

    fun validateEmail(email: String): String {
        if (TextUtils.isEmpty(email)) {
            return ResourceUtils.formatString(
                R.string.tips_item_is_requested,
                ResourceUtils.getString(R.string.label_email_address)
            )
        }
        if (!isValidEmail(email)) {
            return ResourceUtils.getString(R.string.tips_email_format_invalid)
        }
        val emailPrefix = email.split("@".toRegex()).toTypedArray()[0]
        val userName = viewModel?.registerBean?.nickName
        return if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(emailPrefix) && userName == emailPrefix) {
            "Username and email address can't be the same."
        } else ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops the updates when the view is destroyed, so the
        // binding is not touched afterwards.
        requireViewModel().progressVisible.observe(viewLifecycleOwner,
            Observer<Boolean> {
                bindingView.layoutLoading.llLoading.visibility =
                    if (it) View.VISIBLE else View.GONE
            })
        requireViewModel().showEmailStep()
        val emailInput = bindingView.etInput
        emailInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        emailInput.setCanAutoComplete(true)
        // Next starts disabled until the watcher sees non-empty text.
        setNextEnabled(false)
        emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(c: CharSequence, i: Int, i1: Int, i2: Int) {
                // When spaces are found, setText runs this watcher again, but the second pass
                // finds none and stops. setSelection keeps the cursor at the end.
                val remove = StringUtils.removeSpaces(c.toString())
                if (c.toString() != remove) {
                    emailInput.setText(remove)
                    emailInput.setSelection(remove.length)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                val email = editable.toString()
                setNextEnabled(!TextUtils.isEmpty(email))
                // The clear icon appears only when the text is non-empty after trimming.
                if (email.trim { it <= ' ' }.isNotEmpty()) bindingView.ivClear.visibility =
                    View.VISIBLE else bindingView.ivClear.visibility = View.GONE
            }
        })
    }

    companion object {
        fun newInstance(): RegisterFragmentEmail {
            return RegisterFragmentEmail()
        }
    }
}
