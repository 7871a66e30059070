/*
 * Binds a row from app.chat.entry.ChatInfo, a different ChatInfo type than the one ChatHolder
 * uses. It fills the same three text view ids: the nickname as title, the last message preview,
 * and its time formatted by formatSmsTime from lastTime.
 */
package app.message.holder

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.profile.labels.formatSmsTime
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import app.list.BaseViewHolder
import app.list.ListItem
import app.chat.entry.ChatInfo

class ChatTitleHolder(
    fragmentWp: WeakReference<Fragment>,
    view: View
) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        if (info != null && info is ChatInfo) {
            val chat_title = itemView.findViewById<TextView>(R.id.chat_title)
            val also_in = itemView.findViewById<TextView>(R.id.also_in)
            val viewed_count = itemView.findViewById<TextView>(R.id.viewed_count)
            // The title uses nickname here, where ChatHolder uses displayName.
            chat_title.setText(info.chat.user.nickname)
            val lastMSG = info.chat.lastMessage
            // Without a last message, the preview and time texts are cleared.
            if(lastMSG != null){
                also_in.setText(lastMSG)
                // lastTime is read only when a last message exists, so a time never shows without
                // a preview.
                viewed_count.setText(formatSmsTime(info.chat.lastTime))
            } else {
                also_in.setText("")
                viewed_count.setText("")
            }

            // A click only reads the activity; it opens nothing.
            itemView.setOnClickListener {
                activity
            }
        }
    }

}
