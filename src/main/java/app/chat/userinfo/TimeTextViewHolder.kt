/*
 * Binds a received item cast to ChatWinkReceived that shows only its timestamp, and binds nothing
 * while activity is null.
 */
package app.chat.userinfo

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.list.BaseViewHolder
import app.list.ListItem
import app.chat.item.ChatWinkReceived
import app.profile.labels.formatSmsTime
import com.wellavex.dating.R
import java.lang.ref.WeakReference

class TimeTextViewHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        if (info == null) {
            return
        }

        if(activity!=null) {
            val text = info as ChatWinkReceived
            val tvTime = itemView.findViewById<TextView>(R.id.time_txet)
            // Hide the time when the previous message is less than five minutes older
            if(text.previous!=null){
                // Times are in milliseconds: an item 120000 after the previous message hides its
                // time, while one 600000 after shows it; with no previous message the time always
                // shows.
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
}
