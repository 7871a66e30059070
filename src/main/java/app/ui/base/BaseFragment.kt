package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.wellavex.dating.core.viewmodel.OriginViewModel

/**
 * A screen whose view is the data-binding layout [getLayoutId]; the model from [createViewModel]
 * is set as binding variable [viewModelId] and [handler] as [handlerVariableId] (ids of 0 bind
 * nothing), in the style of OriginBRActivity.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : OriginViewModel> : BaseFragment2() {

    lateinit var bindingView: B

    val binding: B
        get() = bindingView

    private var model: VM? = null

    /** The model, created on first use; null when [createViewModel] gives none. */
    val viewModelOrNull: VM?
        get() {
            if (model == null) model = createViewModel()
            return model
        }

    val viewModel: VM
        get() = requireViewModel()

    fun requireViewModel(): VM =
        viewModelOrNull ?: throw RuntimeException("check your model is initialized")

    abstract fun createViewModel(): VM?

    abstract fun getLayoutId(): Int

    open val viewModelId: Int = 0

    open val handler: Any? = null

    open val handlerVariableId: Int = 0

    open val tabIndex: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return bindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView.lifecycleOwner = viewLifecycleOwner
        bindingView.bindModelAndHandler(viewModelId, viewModelOrNull, handlerVariableId, handler)
        viewModelOrNull?.let { lifecycle.addObserver(it) }
    }
}

/** Sets [model] as variable [modelId] and [handler] as [handlerId] (ids of 0 bind nothing), then binds; for both base screens. */
internal fun ViewDataBinding.bindModelAndHandler(modelId: Int, model: Any?, handlerId: Int, handler: Any?) {
    if (modelId > 0) setVariable(modelId, model)
    if (handlerId > 0) setVariable(handlerId, handler)
    executePendingBindings()
}
