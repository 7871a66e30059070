/*
 * Shows a new-notification notice as a long Toast across the top of the screen, with a title,
 * content and a sender icon from the toast_new_notify layout. show posts its work to the main
 * looper, so it can be called from any thread. Inside that block the view and Toast are built and
 * then handed with the icon URL to ImageLoader.loadWithCallback.
 */
package app.task3

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.wellavex.dating.R
import app.session.ImageLoader
import app.log.Logger

class NewNotifyToast(
    var title: String,
    var content: String,
    var iconUrl: String,
    var context: Context
) {

    /*
    显示新通知的提示
     */
    fun show() {

        // Inflating views and creating a Toast need a Looper thread, so the work is posted to the
        // main one whatever thread calls show.
        Handler(Looper.getMainLooper()).post(
            Runnable {
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.toast_new_notify, null)
                view.setOnClickListener { Logger.log("haha =================") }
                view.setOnClickListener { Logger.log("toast click") }
                val titleView = view.findViewById<TextView>(R.id.toast_title)
                val contentView = view.findViewById<TextView>(R.id.toast_content)
                val senderIcon = view.findViewById<ImageView>(R.id.sender_icon)
                titleView.text = title
                contentView.text = content

                val toast = Toast(context)
                //设置Toast显示位置
                toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 16)
                //设置显示时间
                toast.duration = Toast.LENGTH_LONG
                //设置Toast要显示的view
                toast.view = view
                //显示Toast
                ImageLoader.loadWithCallback(iconUrl, senderIcon, toast)
            }
        )
    }
}
