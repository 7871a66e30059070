/*
 * Keeps the bottom padding of a content view in step with the part of the screen that the window's
 * visible frame leaves uncovered, such as space taken by a soft keyboard, plus a fixed extra
 * offset.
 */
package app.boost.dialog

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Pads the bottom of [contentView] by the screen height the visible window frame leaves uncovered. */
class KeyboardPaddingListener(private val decorView: View, private val contentView: View, private val delta: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = decorView.context.resources.displayMetrics.heightPixels
        // The uncovered height is the full display height minus the visible frame's bottom edge.
        // For example, a 2000 px screen with a frame ending at 1200 gives 800.
        val keyboardHeight = screenHeight - rect.bottom
        if (keyboardHeight != 0) {
            if (contentView.paddingBottom != keyboardHeight) {
                contentView.setPadding(0, 0, 0, keyboardHeight + delta)
            }
        } else {
            if (contentView.paddingBottom != 0) {
                contentView.setPadding(0, 0, 0, 0)
            }
        }
    }
}
