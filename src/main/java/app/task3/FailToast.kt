/*
 * Shows a failure notice as a long-duration Toast with a custom layout holding the title and
 * content. Each call to show inflates the layout again and builds a new Toast, so changes to the
 * properties between calls take effect.
 */
package app.task3

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.wellavex.dating.R

class FailToast(var title: String, var content: String, var context: Context) {
    /*
    显示操作失败的提示
     */
    fun show() {
        val inflater = LayoutInflater.from(context)
        // A null root is used because the view is handed to the Toast instead of being attached to
        // a parent.
        val view = inflater.inflate(R.layout.toast_fail, null)
        val titleView = view.findViewById<TextView>(R.id.toast_title)
        val contentView = view.findViewById<TextView>(R.id.toast_content)
        titleView.text = title
        contentView.text = content
        val toast = Toast(context)
        //设置Toast显示位置
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 100)
        //设置显示时间
        toast.duration = Toast.LENGTH_LONG
        //设置Toast要显示的view
        toast.view = view
        //显示Toast
        toast.show()
    }
}
