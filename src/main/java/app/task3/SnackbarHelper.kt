/*
 * Builds a Snackbar whose stock message and action views are hidden, with a blank SnackContentView
 * added in front of them at index 0. Unlike CustomSnackbar.createSnackbar, it keeps the stock
 * views in the layout and leaves filling the content to the caller.
 */
package app.task3

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.wellavex.dating.R

class SnackbarHelper {
    companion object {
        fun createSnackbar(
            attach: View,
            anchorView: View? = null,
            duration: Int = BaseTransientBottomBar.LENGTH_SHORT
        ): Snackbar {
            val bar = Snackbar.make(attach, "", duration)
            val barLayout = bar.view as Snackbar.SnackbarLayout
            val actionText: View =
                barLayout.findViewById<View>(R.id.snackbar_text)
            // INVISIBLE rather than GONE, so the hidden stock views still take their layout space.
            actionText.visibility = View.INVISIBLE

            val actionIcon: View = barLayout.findViewById<View>(R.id.snackbar_action)
            actionIcon.visibility = View.INVISIBLE

            val context = attach.context
            val snackContent = SnackContentView(context)

            barLayout.setPadding(0, 0, 0, 0)
            barLayout.addView(snackContent, 0)
            if (anchorView != null) {
                bar.setAnchorView(anchorView)
            }
            return bar
        }
    }
}
