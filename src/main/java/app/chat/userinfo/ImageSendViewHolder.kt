/*
 * Binds an image the user is sending, loaded from its local file path. Send state picks one of
 * three looks: in SendMessagePool a progress bar shows; otherwise a sendStatus of 1 shows a failed
 * icon that opens ResendDialog; otherwise neither shows. A tap opens ChatImageDetailActivity with
 * both the remote url and the local path. The time row follows the five-minute rule.
 */
package app.chat.userinfo

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.list.BaseViewHolder
import app.list.ListItem
import app.chat.SendMessagePool
import app.userdialog.ResendDialog
import app.chat.item.ChatImageSend
import app.profile.labels.formatSmsTime
import app.session.ImageLoader
import com.wellavex.dating.mobile.ui.home.chat.ChatImageDetailActivity
import com.wellavex.dating.R
import java.lang.ref.WeakReference

class ImageSendViewHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        // Both click handlers dereference fragment and activity with !!, so binding stops early
        // unless both are present at bind time.
        if (info == null || fragment == null || activity == null) {
            return
        }
        val image = info as ChatImageSend
        val imageView = itemView.findViewById<ImageView>(R.id.chat_image)
        val progressBar = itemView.findViewById<ProgressBar>(R.id.progress)
        val filePath =  image.content.localPath
        ImageLoader.loadFileTarget(activity, filePath, imageView)
        val sendFailButton = itemView.findViewById<ImageView>(com.wellavex.dating.R.id.send_failed)

        val isSending = SendMessagePool.getInstance().containsMessage(image.message.msgId)
        if(isSending){
            // INVISIBLE rather than GONE keeps the layout space of both the icon and the bar in
            // every send state.
            sendFailButton.visibility = View.INVISIBLE
            progressBar.visibility = View.VISIBLE
        }else{
            if(image.message.sendStatus == 1){
                progressBar.visibility = View.INVISIBLE
                sendFailButton.visibility = View.VISIBLE
            }else{
                progressBar.visibility = View.INVISIBLE
                sendFailButton.visibility = View.INVISIBLE
            }

        }



        sendFailButton.setOnClickListener {
            var dialog =   ResendDialog.newInstance(image.message.msgId)
            dialog.show(fragment!!.childFragmentManager, "Dialog")
        }

        itemView.setOnClickListener {
            // The local path is passed along with the url, whereas the received-image holder
            // passes an empty path.
            ChatImageDetailActivity.start(activity!!, image.content.url, image.content.localPath)
        }

        val tvTime = itemView.findViewById<TextView>(com.wellavex.dating.R.id.time_txet)
        // Hide the time when the previous message is less than five minutes older
        if(image.previous!=null){
            // A gap of 299999 ms hides the time, while a gap of 300000 ms shows it.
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
