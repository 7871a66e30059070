package app.viewmodel

import android.content.Context
import s.l.y.g.t.c4.ViewModelProvider

/**
 * Keeps the Context passed in; getContext returns that same instance.
 */
class ErrorViewModelFactory(private val context: Context,
                            private val meetMsg: String) : ViewModelProvider.NewInstanceFactory()
{

    fun getContext():Context
    {
        return context
    }

}
