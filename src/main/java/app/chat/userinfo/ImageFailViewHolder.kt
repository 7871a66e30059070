/*
 * Binds a sent chat item cast to ChatWinkSend. A failed-send icon shows only when the message is
 * absent from SendMessagePool and its sendStatus is 1, and tapping it opens ResendDialog for the
 * message id. The timestamp row is shown or hidden by the message's gap from the previous one.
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
import app.chat.item.ChatWinkSend
import app.profile.labels.formatSmsTime
import com.wellavex.dating.R
import java.lang.ref.WeakReference

class ImageFailViewHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        if (info == null) {
            return
        }
        // The adapter must pass a ChatWinkSend here; any other ListItem makes this cast throw
        // ClassCastException.
        val image = info as ChatWinkSend
        val sendFailButton = itemView.findViewById<AppCompatImageView>(R.id.send_failed)
        if(SendMessagePool.getInstance().containsMessage(image.message.msgId) ||  image.message.sendStatus != 1){
            sendFailButton.visibility = View.GONE
        }else{
            sendFailButton.visibility = View.VISIBLE
        }

       sendFailButton.setOnClickListener {
            // The fragment is checked when the icon is tapped, not when the row is bound.
            if(fragment!=null){
                var dialog =   ResendDialog.newInstance(image.message.msgId)
                dialog.show(fragment!!.childFragmentManager, "Dialog")
            }

        }
        val tvTime = itemView.findViewById<TextView>(R.id.time_txet)
        // Hide the time when the previous message is less than five minutes older
        if(image.previous!=null){
            // Times are compared in milliseconds against 300000: a gap of 200000 hides the time, a
            // gap of exactly 300000 shows it.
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
