/*
 * Forwards every ActionMode.Callback call unchanged to the wrapped delegate and returns its
 * result, giving a distinct callback object that behaves exactly like the delegate.
 */
package app.selection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * The delegate is fixed at construction and is never replaced.
 */
class ActionModeCallbackWrapper(private val delegate: ActionMode.Callback) : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return delegate.onActionItemClicked(mode, item)
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return delegate.onCreateActionMode(mode, menu)
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        delegate.onDestroyActionMode(mode)
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return delegate.onPrepareActionMode(mode, menu)
    }
}
