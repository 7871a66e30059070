/*
 * Binds a received text message: the ChatTextReceived content fills the content view. The time row
 * is hidden when the previous message is under five minutes older, and shown otherwise or when
 * there is no previous message.
 */
package app.chat.userinfo

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.list.BaseViewHolder
import app.list.ListItem
import app.chat.item.ChatTextReceived
import app.profile.labels.formatSmsTime
import com.wellavex.dating.R
import java.lang.ref.WeakReference

class TextMessageViewHolder(weakReference: WeakReference<Fragment>, view: View) : BaseViewHolder(weakReference, view) {

    override fun bind(info: ListItem?, position: Int) {
        if (info == null) {
            return
        }

        val text  = info as ChatTextReceived

        val contentTxt  = itemView.findViewById<TextView>(R.id.content)
        contentTxt.text = text.content

        val tvTime = itemView.findViewById<TextView>(R.id.time_txet)
        // Hide the time when the previous message is less than five minutes older
        if(text.previous!=null){
            // The gap is in milliseconds: 240000 (four minutes) hides the time, and 360000 (six
            // minutes) shows it.
            if(text.message.time -  text.previous!!.basicValues.msgTime < 5*60*1000){
                tvTime.visibility = View.GONE
            }else{
                tvTime.visibility = View.VISIBLE
            }
        }else{
            tvTime.visibility = View.VISIBLE
        }

        tvTime.text = formatSmsTime(text.message.time)

    }
}
