/*
 * Binds a text the user sent and shows its content. A failed-send icon appears only when the
 * message is not in SendMessagePool and its sendStatus is 1, and tapping it opens ResendDialog for
 * the message id. The time row follows the five-minute rule against the previous message.
 */
package app.chat.userinfo

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.list.BaseViewHolder
import app.list.ListItem
import app.chat.SendMessagePool
import app.userdialog.ResendDialog
import app.chat.item.ChatTextSend
import app.profile.labels.formatSmsTime
import com.wellavex.dating.R
import java.lang.ref.WeakReference

class TextSendViewHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        if (info == null) {
            return
        }
        val text = info as ChatTextSend
        val contentTxt = itemView.findViewById<TextView>(R.id.content)
        contentTxt.text = text.content
        val sendFailButton = itemView.findViewById<AppCompatImageView>(R.id.send_failed)
        // GONE drops the icon from the layout, and a message still in the pool hides it even with
        // a sendStatus of 1.
        if(SendMessagePool.getInstance().containsMessage(text.message.msgId) || text.message.sendStatus != 1){
            sendFailButton.visibility = View.GONE
        }else{
            sendFailButton.visibility = View.VISIBLE
        }
        sendFailButton.setOnClickListener {
            // The fragment is checked at tap time, so a tap while it is null does nothing.
            if(fragment!=null){
                var dialog =   ResendDialog.newInstance(text.message.msgId)
                dialog.show(fragment!!.childFragmentManager, "Dialog")
            }

        }

        val tvTime = itemView.findViewById<TextView>(R.id.time_txet)
        // Hide the time when the previous message is less than five minutes older
        if(text.previous!=null){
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
