/*
 * Base for registration step fragments, driving the view model's step flags: canProceed, valid,
 * nextStep, errorVisible, primaryTip and showError. The password step reads showError as its
 * plain-text flag. Subclasses call setNextEnabled and showError as input changes, and call
 * proceedToNext to move on through the host's StepListener.
 */
package app.sign.register

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.session.UiUtils
import app.ui.base.ViewStatusFragment
import com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel

abstract class RegisterStepFragment<CurrentBindingClazz : ViewDataBinding, BindingModel : BaseRegisterModel> : ViewStatusFragment<CurrentBindingClazz, BindingModel>(){

    /**
     * Set in onAttach; calling proceedToNext before attach throws because the lateinit is still
     * unset.
     */
    lateinit var stepListener: StepListener

    /**
     * 切换密码可见状态
     */
    open fun toggleVisibility(){
        // A null flag counts as false, so the first toggle makes it true.
        viewModel?.let { tipModel ->
            tipModel.showError.value = !(tipModel.showError.value ?: false)
        }
    }

    /**
     * 设置可能进入下一步的状态
     */
    open fun setNextEnabled(canNext : Boolean){

        viewModel?.canProceed?.set(canNext)

        // Enabling also clears the error state that showError sets; disabling changes only
        // canProceed.
        if (canNext){
            viewModel?.let {
                it.valid.value = false
                it.nextStep.value = true
                it.errorVisible.set(false)
            }
        }

    }

    /**
     * 直接标记整个输入区域失败状态
     * @param errMsg 错误提示
     */
    open fun showError(errMsg: String) {
        viewModel?.let { tipModel ->
            tipModel.primaryTip.value = errMsg
            tipModel.errorVisible.set(true)
            tipModel.nextStep.value = false
            tipModel.valid.value = true
        }
        // Called after the flags are set, so canProceed also ends up false.
        setNextEnabled(false)
    }

    /**
     * 封锁页面输入
     */
    fun lockTextInput(view: TextView){

        view.setFocusable(false)
        view.setFocusableInTouchMode(false)

        // Input type 0 stops keyboard editing, while focusability is switched back on after the
        // type change.
        view.setInputType(0)

        view.setFocusable(true)
        view.setFocusableInTouchMode(true)

    }

    /**
     * 设置密码框是否显示明文
     */
    fun setPasswordVisible(see : Boolean){
        viewModel?.showError?.value=see
    }

    /**
     * 介绍fragment基本的初始化
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * 获得回调
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement StepListener, otherwise this cast throws.
        stepListener = context as StepListener
    }

    /**
     * 隐藏以后去掉键盘
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs both when the fragment is hidden and when it is shown again.
        UiUtils.hideActiveKeyboard(activity)
    }


    /**
     * 直接清除所有有关输入
     */
    open fun clearInput() {
        viewModel?.let { tipModel ->
            tipModel.errorText?.value = ""
        }
    }

    /**
     * 进入下一步
     */
    open fun proceedToNext() {
        // The listener is told first, then the keyboard is hidden.
        this.stepListener.nextStep()

        UiUtils.hideActiveKeyboard(activity)
    }

    open fun onReady() {}

    fun onPrepare() {

    }

    open override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 页面自身作为绑定变量
     */
    override val handler: Any?
        get() = this

    override val handlerVariableId: Int
        get() = 2

}
