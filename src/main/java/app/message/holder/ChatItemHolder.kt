package app.message.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.font.FontLoader
import app.list.BaseViewHolder
import app.list.ListItem
import app.message.item.ChatInfo
import app.prefs2.UserConfigPrefs
import app.res.ResourceUtils
import app.session.ImageLoader
import com.wellavex.dating.R
import com.wellavex.dating.mobile.application.WellavexApplication
import com.wellavex.dating.mobile.ui.home.chat.ChatActivity
import java.lang.ref.WeakReference

/**
 * Binds one conversation row: name, label and preview text, unread styling, premium icon, avatar,
 * and a click that opens the chat.
 */
class ChatItemHolder(
    fragmentWp: WeakReference<Fragment>,
    view: View
) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        if (info == null || info !is ChatInfo) {
            return
        }

        val title = itemView.findViewById<TextView>(R.id.chat_title)
        val alsoIn = itemView.findViewById<TextView>(R.id.also_in)
        val yourMoveOrRequest = itemView.findViewById<TextView>(R.id.chat_label)

        title.text = info.conversation().user.nickname()

        val lastMsg = info.conversation().lastMessage

        // The service account's conversation never gets a request or your-move label
        val isAdminConversation =
            info.conversation().user.userId() == "00000001-0001-0001-0001-c4b301cf117f"

        // Label precedence: a chat request when the per-user "chatrequest" flag is unset and the
        // conversation is unreplied. Next comes your move when the "yourmove" flag is set and it
        // is unreplied. Otherwise the label is hidden. Flag keys are the userId followed by the
        // suffix.
        if (!isAdminConversation && !UserConfigPrefs.getBoolean(
                info.conversation().user.userId() + "chatrequest", false
            ) && !info.conversation().active
        ) {
            yourMoveOrRequest.visibility = View.VISIBLE
            yourMoveOrRequest.text = ResourceUtils.getString(R.string.chat_request)
            yourMoveOrRequest.setBackgroundResource(R.drawable.bg_chat_request)
            // A request shows a generic new-message text in place of the last message.
            alsoIn.text = ResourceUtils.getString(R.string.notification_new_message)
        } else if (!isAdminConversation && UserConfigPrefs.getBoolean(
                info.conversation().user.userId() + "yourmove", false
            ) && !info.conversation().active
        ) {
            yourMoveOrRequest.visibility = View.VISIBLE
            yourMoveOrRequest.text = ResourceUtils.getString(R.string.your_move)
            yourMoveOrRequest.setBackgroundResource(R.drawable.bg_yourmove)
            alsoIn.text = lastMsg
        } else {
            yourMoveOrRequest.visibility = View.GONE
            alsoIn.text = lastMsg
        }


        val fontNormal =
            FontLoader.getFont(WellavexApplication.application, R.font.maven_pro)
        val fontMedium =
            FontLoader.getFont(WellavexApplication.application, R.font.maven_pro_medium)

        // Unread rows use the medium font in white, read rows the normal font in grey.
        if (info.conversation().unreadCount > 0) {
            alsoIn.typeface = fontMedium
            alsoIn.setTextColor(Color.WHITE)
        } else {
            alsoIn.typeface = fontNormal
            alsoIn.setTextColor(Color.parseColor("#FF808080"))
        }
        if (info.conversation().user.isPremium()) {
            itemView.findViewById<ImageView>(R.id.msg_item_premium_icon).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.msg_item_premium_icon).visibility = View.GONE
        }


        val unreadText = itemView.findViewById<TextView>(R.id.unread_text)
        val imageView = itemView.findViewById<AppCompatImageView>(R.id.user_icon)
        if (!TextUtils.isEmpty(info.conversation().user.avatarUrl())) {
            ImageLoader.loadUrl(activity, info.conversation().user.avatarUrl(), imageView)
        }

        // This badge shows the exact count, with no 99 cap.
        if (info.conversation().unreadCount == 0) {
            unreadText.visibility = View.GONE
        } else {
            unreadText.text = info.conversation().unreadCount.toString()
            unreadText.visibility = View.VISIBLE
        }


        // The click does nothing once the activity is gone.
        itemView.setOnClickListener {
            val activity = this.activity
            if (activity != null) {
                // The badge is cleared at once so the row looks read before any rebind. The
                // model's count is also zeroed after the chat starts.
                unreadText.visibility = View.GONE
                unreadText.text = "0"

                ChatActivity
                    .start(activity, info.conversation().user)

                info.conversation()
                    .unreadCount = 0
                info.conversation().markReadInDb()
            }
        }
    }
}
