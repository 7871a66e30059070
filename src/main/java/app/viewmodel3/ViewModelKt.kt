/*
 * Gets a ViewModel for composable code from the ViewModelStoreOwner supplied by the composition.
 * The same owner, class and key return the stored instance rather than a new one. The reified
 * overload only turns VM into its Class and delegates.
 */
package app.viewmodel3

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AmbientViewModelStoreOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Creates [VM] instance associating it with [key] using the given [factory] in the current
 * [ViewModelStoreOwner].
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(
    key: String? = null,
    factory: ViewModelProvider.Factory? = null
): VM = viewModel(VM::class.java, key, factory)

@Composable
fun <VM : ViewModel> viewModel(
    modelClass: Class<VM>,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null
): VM = AmbientViewModelStoreOwner.current.createViewModel(modelClass, key, factory)

private fun <VM : ViewModel> ViewModelStoreOwner.createViewModel(
    javaClass: Class<VM>,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null
): VM {
    val provider = if (factory != null) {
        ViewModelProvider(this, factory)
    } else {
        ViewModelProvider(this)
    }

    // Without a key, ViewModelProvider keys the instance by class name, giving one instance per
    // class per owner. Passing a key lets several instances of one class exist side by side.
    return if (key != null) {
        provider.get(key, javaClass)
    } else {
        provider.get(javaClass)
    }
}
