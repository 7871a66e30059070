/*
 * Shows a short, centered success toast whose custom layout holds a title and a text.
 */
package app.task3

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.wellavex.dating.R

/** The "done" popup: a toast with the toast_succ layout (title and text), like FailToast. */
class SuccessDialog(var title: String, var content: String, var context: Context) {
    fun show() {
        // There is no parent, because the toast owns this view rather than a view hierarchy.
        val view = LayoutInflater.from(context).inflate(R.layout.toast_succ, null)
        view.findViewById<TextView>(R.id.toast_title).text = title
        view.findViewById<TextView>(R.id.toast_content).text = content
        val toast = Toast(context)
        // The view is centered and stretched across the width of the screen.
        toast.setGravity(Gravity.CENTER or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        // The custom view replaces the toast's standard text.
        toast.view = view
        toast.show()
    }
}
