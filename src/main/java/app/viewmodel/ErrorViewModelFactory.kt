/*
 * Extends NewInstanceFactory and holds a Context and a meetMsg string; only the context is
 * exposed, through getContext.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelProvider

class ErrorViewModelFactory(private val context: Context,
                            private val meetMsg: String) : ViewModelProvider.NewInstanceFactory()
{

    fun getContext():Context
    {
        return context
    }

}
