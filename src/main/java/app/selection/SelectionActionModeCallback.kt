/*
 * Builds a selection action mode whose menu holds only the actions that received a callback.
 * Creation adds copy, paste, cut and select-all items with ids 0 to 3. A click maps the id back to
 * its callback, then finishes the mode.
 */
package app.selection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class SelectionActionModeCallback(
    private val onCopyRequested: (() -> Unit)? = null,
    private val onPasteRequested: (() -> Unit)? = null,
    private val onCutRequested: (() -> Unit)? = null,
    private val onSelectAllRequested: (() -> Unit)? = null
) : ActionMode.Callback {
    // Item ids: 0 copy, 1 paste, 2 cut, 3 select all
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // item is force-unwrapped, so a null item throws. An id outside 0 to 3 returns false
        // without finishing the mode.
        when (item!!.itemId) {
            0 -> onCopyRequested?.invoke()
            1 -> onPasteRequested?.invoke()
            2 -> onCutRequested?.invoke()
            3 -> onSelectAllRequested?.invoke()
            else -> return false
        }
        // Any id from 0 to 3 finishes the mode, even if its callback is null.
        mode?.finish()
        return true
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // requireNotNull throws IllegalArgumentException if menu or mode is null.
        requireNotNull(menu)
        requireNotNull(mode)
        onCopyRequested?.also { menu.add(Menu.NONE, 0, 0, android.R.string.copy).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
        onPasteRequested?.also { menu.add(Menu.NONE, 1, 1, android.R.string.paste).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
        onCutRequested?.also { menu.add(Menu.NONE, 2, 2, android.R.string.cut).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
        onSelectAllRequested?.also { menu.add(Menu.NONE, 3, 3, android.R.string.selectAll).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {

    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false reports that the menu was not changed after creation.
        return false
    }


}
