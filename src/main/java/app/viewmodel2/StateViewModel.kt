/*
 * Keeps a nullable ViewState in a ViewModel so it outlives configuration changes. The factory
 * always builds a StateViewModel, whatever class it is asked for.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.state.ViewState

class StateViewModel : ViewModel() {
    var state: ViewState? = null

    companion object {
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory{
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return StateViewModel() as T
            }

        }
    }
}
