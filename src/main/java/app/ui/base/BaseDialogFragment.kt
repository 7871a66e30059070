/*
 * This is the data-binding base for dialog fragments. The binding is created in onCreateView, and
 * the model is created lazily when first used. In onViewCreated, the model and handler are
 * attached and the model is tied to the fragment's lifecycle. Subclasses supply only the layout,
 * the model and the binding ids.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialogFragment as PlainDialogFragment
import com.wellavex.dating.core.viewmodel.OriginViewModel

/**
 * The dialog form of [BaseFragment]: view from the binding layout [getLayoutId], model from
 * [createViewModel], set as binding variable [viewModelId] and [handler] as [handlerVariableId]
 * (ids of 0 bind nothing).
 */
abstract class BaseDialogFragment<B : ViewDataBinding, VM : OriginViewModel> : PlainDialogFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws.
     */
    lateinit var bindingView: B

    private var model: VM? = null

    /**
     * Built once and cached. If createViewModel returns null, it is asked again on each access.
     */
    val viewModelOrNull: VM?
        get() {
            if (model == null) model = createViewModel()
            return model
        }

    val viewModel: VM
        get() = requireViewModel()

    /**
     * This is the same instance as viewModel.
     */
    val sharedViewModel: VM
        get() = requireViewModel()

    /**
     * Throws when createViewModel gives no model. Use viewModelOrNull for screens that may lack
     * one.
     */
    fun requireViewModel(): VM =
        viewModelOrNull ?: throw RuntimeException("check your model is initialized")

    abstract fun createViewModel(): VM?

    abstract fun getLayoutId(): Int

    open val viewModelId: Int = 0

    open val handler: Any? = null

    open val handlerVariableId: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment adds the returned view itself.
        bindingView = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return bindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        bindingView.lifecycleOwner = viewLifecycleOwner
        bindingView.bindModelAndHandler(viewModelId, viewModelOrNull, handlerVariableId, handler)
        // The model observes the fragment's own lifecycle, not the view's lifecycle.
        viewModelOrNull?.let { lifecycle.addObserver(it) }
    }
}
