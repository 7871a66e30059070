/*
 * Base activity that inflates a data-binding layout, creates a view model, binds it into the
 * layout and registers it as a lifecycle observer. onCreate fixes the order: set the content view,
 * make this activity the lifecycle owner, create the model, push the model and optional extra data
 * into their binding variables, then observe. Subclasses supply the layout, the model factory and
 * the variable ids. An id of 0 or less skips that variable.
 */
package com.wellavex.dating.core.context

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.wellavex.dating.core.viewmodel.OriginViewModel

/**
 * 建议使用[OriginBRActivity] 作为方便的配置基类使用BR的方式。泛型推荐如下：
 * **BindingModel** 继承于[OriginViewModel]的一个实例;
 * **CurrentBindingClazz**继承于[ViewDataBinding]的一个实例
 * @see BindingModel ViewModel
 * @see CurrentBindingClazz Binding
 * @see OriginViewModel
 */
@Suppress("UNCHECKED_CAST", "nullability")
abstract class OriginBRActivity<CurrentBindingClazz : ViewDataBinding,
        BindingModel : OriginViewModel> : OriginActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindingView: CurrentBindingClazz
    var bindingModel: BindingModel? = null
    /**
     * Bound under getBindingDataId; it stays null unless createBindingData is overridden or the
     * field is set before binding.
     */
    var bindingData: Any? = null

    /**
     * 初始化[bindingModel]，
     * 在[bindData]中会进行实例与[bindingView]的绑定
     */
    private fun initBindingModel() {
        bindingModel = createBindingModel()
    }

    /**
     * 提供一个声明[BindingModel]的方法,用于初始化[bindingModel]
     */
    abstract fun createBindingModel(): BindingModel?
    open fun createBindingData(): Any? = null
    /**
     * 绑定[bindingModel]和[bindingData]并提供给对应的`View`对应的属性值
     */
    private fun bindData() {
        // Creating the model again matters only if the first call returned null; a second null
        // leaves the model null.
        if (bindingModel == null) {
            bindingModel = createBindingModel()
        }
        if (bindingData == null) {
            bindingData = createBindingData()
        }
        // executePendingBindings makes the layout reflect each value right away instead of on the
        // next frame.
        if (getBindingModelId() > 0) {
            bindingView.setVariable(getBindingModelId(), bindingModel)
            bindingView.executePendingBindings()
        }
        if (getBindingDataId() > 0) {
            bindingView.setVariable(getBindingDataId(), bindingData)
            bindingView.executePendingBindings()
        }
    }

    /**
     * 获取布局ID,用于[bindingView]实例化
     */
    abstract fun getLayoutId(): Int

    /**
     * 这里ViewModel对于属性的ID
     */
    abstract fun getBindingModelId(): Int
    open fun getBindingDataId(): Int = 0
    /**
     * 让子类担心绑定的`ViewModel`实例是否为空，
     * 如果不为空则提供实例,如果`ViewModel`为空，则抛出异常来提示传入ViewModel
     */
    fun requireBindingModel(): BindingModel {
        // Throws if called before onCreate, or if createBindingModel returned null both times.
        return bindingModel ?: throw RuntimeException(
            "check your model is initialized"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置界面布局
        bindingView = DataBindingUtil.setContentView(this, getLayoutId())

        // Set before binding so that LiveData expressions in the layout follow this activity's
        // lifecycle.
        bindingView.lifecycleOwner = this
        initBindingModel()
        this.bindData()
        // Skipped when the model is null, so a null model is never observed.
        bindingModel?.let {
            bindingView.lifecycleOwner?.lifecycle?.addObserver(
                it
            )
        }
    }

}
