/*
 * Gives the ViewModel a UUID that outlives recreation through SavedStateHandle, and passes that
 * UUID to resultCallback when the ViewModel is cleared.
 */
package app.navigation2

import android.webkit.ValueCallback
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.UUID

class RestorableStateHolder(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val stateKey = "RestorableStateHolder_BackStackEntryKey"
    /**
     * A saved id is reused, and only when none is stored is a fresh one generated and saved.
     */
    val backStackEntryId: UUID =
        (savedStateHandle.get<UUID>(stateKey) ?: UUID.randomUUID()
            .also { savedStateHandle.set(stateKey, it) })

    var resultCallback: ValueCallback<UUID>? = null

    override fun onCleared() {
        super.onCleared()
        resultCallback?.onReceiveValue(backStackEntryId)
    }
}
