/*
 * Adds status handling to the binding base activity: the activity itself observes the view model's
 * status and receives each value in onChanged. There, ViewStatus values are split into LOADING,
 * LOAD_SERVER_ERROR and all other cases.
 */
package com.wellavex.dating.core.context

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.wellavex.dating.core.enumm.ViewStatus
import com.wellavex.dating.core.viewmodel.OriginLoadingStatusViewModel

/**
 * 建议使用[OriginBRActivity] 作为方便的配置基类使用BR的方式。泛型推荐如下：
 * **BindingModel** 继承于[OriginLoadingStatusViewModel]的一个实例;
 * **CurrentBindingClazz**继承于[ViewDataBinding]的一个实例
 * @see BindingModel ViewModel
 * @see CurrentBindingClazz Binding
 * @see OriginLoadingStatusViewModel
 */
@Suppress("UNCHECKED_CAST", "nullability")
abstract class OriginLoadingStatusBRActivity<CurrentBindingClazz : ViewDataBinding,
        BindingModel : OriginLoadingStatusViewModel> :
    OriginBRActivity<CurrentBindingClazz, BindingModel>(), Observer<Any> {

    /**
     * Values that are not ViewStatus match no branch and are ignored.
     */
    override fun onChanged(t: Any) {
        when (t) {
            is ViewStatus -> when (t) {
                ViewStatus.LOADING -> {

                }
                ViewStatus.LOAD_SERVER_ERROR -> {
                }
                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate has created the model, so observing starts only if a model and
        // its status exist. With this activity as the owner, updates stop when it is destroyed.
        bindingModel?.status?.observe(this, this)
    }

}
