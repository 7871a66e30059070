/*
 * Binds a received image message by loading the image at its content url into the row. A tap opens
 * ChatImageDetailActivity for that url with an empty local path. The time row follows the
 * five-minute rule against the previous message.
 */
package app.chat.userinfo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.list.BaseViewHolder
import app.list.ListItem
import app.chat.item.ChatImageMessage
import app.profile.labels.formatSmsTime
import app.session.ImageLoader
import com.wellavex.dating.mobile.ui.home.chat.ChatImageDetailActivity
import com.wellavex.dating.R
import java.lang.ref.WeakReference

class ImageMessageViewHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        if (info == null) {
            return
        }

        // Nothing is bound while activity is null, since both the image load and the detail screen
        // take it.
        if(activity!=null) {
            val image = info as ChatImageMessage
            val imageView = itemView.findViewById<ImageView>(R.id.chat_image)
            ImageLoader.loadUrlTarget(activity, image.content.url, imageView)
            itemView.setOnClickListener {
                ChatImageDetailActivity.start(activity!!, image.content.url, "")
            }
            val tvTime = itemView.findViewById<TextView>(com.wellavex.dating.R.id.time_txet)
            // Hide the time when the previous message is less than five minutes older
            if(image.previous!=null){
                // With times in milliseconds, a message at 1000000 after one at 800000 is 200000
                // apart, under 300000, so its time is hidden.
                if(image.message.time -  image.previous!!.basicValues.msgTime < 5*60*1000){
                    tvTime.visibility = View.GONE
                }else{
                    tvTime.visibility = View.VISIBLE
                }
            }else{
                tvTime.visibility = View.VISIBLE
            }

            tvTime.text = formatSmsTime(image.message.time)
        }
    }
}
