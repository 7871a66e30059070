/*
 * Builds bottom bars that show a SnackContentView in place of the stock Snackbar text and action.
 * CustomSnackbar wraps that view directly and clears the bar's own background and padding.
 * createSnackbar instead takes a regular Snackbar, empties its layout, and inserts a
 * SnackContentView filled with the given title, content and status.
 */
package app.task3

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class CustomSnackbar(
    parent: ViewGroup,
    content: SnackContentView
) : BaseTransientBottomBar<CustomSnackbar>(parent, content, content) {
    /**
     * A transparent background and zero padding leave only the content view's own drawing visible.
     */
    init {
        view.setBackgroundColor(Color.TRANSPARENT)
        view.setPadding(0, 0, 0, 0)
    }

    companion object {
        fun createSnackbar(
            attach: View,
            title: CharSequence,
            content: CharSequence? = null,
            anchorView: View? = null,
            duration: Int = BaseTransientBottomBar.LENGTH_SHORT,
            isSuccessMode: Boolean = true
        ): Snackbar {
            // The message is empty because the stock text view is removed below; only the duration
            // carries through.
            val bar = Snackbar.make(attach, "", duration)
            val barLayout = bar.view as Snackbar.SnackbarLayout
            // Removing all children drops the stock message and action views, so the custom
            // content added at index 0 is the layout's only child.
            barLayout.removeAllViews()
            // The safe call skips a layout with no background; alpha 0 hides the drawable without
            // replacing it.
            barLayout.getBackground()?.setAlpha(0)

            val context = attach.context
            val snackContent = SnackContentView(context)

            barLayout.setPadding(0, 0, 0, 0)
            barLayout.addView(snackContent, 0)
            snackContent.setStatus(title, content, isSuccessMode)

            if (anchorView != null) {
                bar.setAnchorView(anchorView)
            }
            return bar
        }
    }
}
