/*
 * Collects the password for registration. setupPasswordField masks the field, caps its length and
 * ties the masking to the view model's showError flag. It also enables Next only from six
 * characters on. proceedToNext copies the text into the view model's registerBean before the base
 * class advances the step.
 */
package app.sign.register

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.res.ResourceUtils
import app.ui.binding.FragmentRegisterPasswordBinding
import com.wellavex.dating.R
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentPasswordViewModel

/**
 * 密码输入界面
 */
class PasswordRegisterFragment : RegisterStepFragment<FragmentRegisterPasswordBinding, RegisterFragmentPasswordViewModel>(){

    companion object {

        /**
         * 创建一个这样的页面
         */
        fun create(): PasswordRegisterFragment {
            return PasswordRegisterFragment()
        }

    }

    /**
     * 切换密码可见状态
     */
    override fun toggleVisibility() {
        super.toggleVisibility()
        // Keeps the caret at the end of the text after the flag flips the masking.
        bindingView.etInput.setSelection(bindingView.etInput.getText().length); //将光标移至文字末尾
    }

    /**
     * 构建编辑页面
     */
    override fun createViewModel(): RegisterFragmentPasswordViewModel? {
        return ViewModelProvider(this).get(RegisterFragmentPasswordViewModel::class.java)
    }

    /**
     * 设置文本框显示为密文
     */
    fun setupPasswordField() {
        viewModel.showPasswordTips()

        // Observed with the view lifecycle, so the observer is removed when the view is destroyed
        // and delivers only once the view is started. True shows plain text and false masks it.
        viewModel.showError.observe(
            this.viewLifecycleOwner,
            Observer { isVisible ->
                if (isVisible) {
                    bindingView?.etInput?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    bindingView?.etInput?.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            })


        //设置最大字符数
        bindingView.etInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        bindingView.etInput.setHint(ResourceUtils.getString(R.string.register_password_hint))
        // The cap is the integer resource register_user_name_limit; the filter cuts off anything
        // typed beyond it.
        bindingView.etInput.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(ResourceUtils.getInteger(R.integer.register_user_name_limit))))

        bindingView.etInput.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(editable: Editable) {

                //字符不少于6个，才能进入下一步
                setNextEnabled(editable.toString().length>=6)
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

    }

    /**
     * 构建页面的基本内容
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupPasswordField()

    }

    override fun clearInput() {
        super.clearInput()
    }

    /**
     * 进入下一步
     * 不但要进入下一步，还要存储输入
     */
    override fun proceedToNext() {

        var value: String = bindingView.etInput.getText().toString()

        // Stored before super.proceedToNext so the next step sees the password; if the view model
        // or registerBean is null, nothing is stored but the step still advances.
        viewModel?.let { signIn ->
            signIn.registerBean?.let { registerBean ->
                registerBean.password = value
            }
        }

        super.proceedToNext()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_register_password

    override val viewModelId: Int
        get() = 1



}
