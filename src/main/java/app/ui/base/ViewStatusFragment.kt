/*
 * This fragment watches its model's loading status. It registers itself as the Observer after the
 * base class has bound the view. Subclasses override onChanged to react to each status value.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.wellavex.dating.core.viewmodel.OriginLoadingStatusViewModel

/**
 * A [BaseFragment] that hears its model's loading status through [onChanged].
 */
abstract class ViewStatusFragment<B : ViewDataBinding, VM : OriginLoadingStatusViewModel> :
    BaseFragment<B, VM>(), Observer<Any> {

    open val primaryType: Int = 0

    open val secondaryType: Int = 0

    val bindingOriginModel: VM?
        get() = viewModelOrNull

    fun requireOriginModel(): VM = requireViewModel()

    /**
     * This default ignores every status.
     */
    override fun onChanged(t: Any) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is registered after the binding is done and tied to the view lifecycle. If there is
        // no model, nothing is observed.
        viewModelOrNull?.status?.observe(viewLifecycleOwner, this)
    }
}
