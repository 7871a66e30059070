/*
 * Creates the chat list's rows: each view type number maps to one layout and one holder class.
 * Every holder gets the adapter's fragment as a weak reference, and the returned holder then binds
 * each item.
 */
package chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem
import app.chat.userinfo.ChatUserInfoHolder
import app.chat.userinfo.ImageFailViewHolder
import app.chat.userinfo.ImageMessageViewHolder
import app.chat.userinfo.ImageSendViewHolder
import app.chat.userinfo.TextMessageViewHolder
import app.chat.userinfo.TextSendViewHolder
import app.chat.userinfo.TimeTextViewHolder
import com.wellavex.dating.R

class ChatAdapter(fragment: Fragment, list: List<ListItem>) : BaseListAdapter(fragment, list) {

    // View types: 1/2 received/sent text, 3/4 received/sent image, 5/6 sent/received wink, 7 user info.
    // An unknown view type fails with a NullPointerException.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Passing the parent with attachToRoot false applies the layout's params while leaving the
        // list to attach the row itself.
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            1 -> {
                // Types 1 to 4 follow one pattern: odd numbers use received layouts and even
                // numbers use sent layouts.
                val view = inflater.inflate(R.layout.adapter_item_recive_txt, parent, false)
                TextMessageViewHolder(fragmentWeakReference, view)
            }
            2 -> {
                val view = inflater.inflate(R.layout.adapter_item_send_txt, parent, false)
                TextSendViewHolder(fragmentWeakReference, view)
            }
            3 -> {
                val view = inflater.inflate(R.layout.adapter_item_recive_image, parent, false)
                ImageMessageViewHolder(fragmentWeakReference, view)
            }
            4 -> {
                val view = inflater.inflate(R.layout.adapter_item_send_image, parent, false)

                ImageSendViewHolder(fragmentWeakReference, view)
            }
            5 -> {
                // Type 5 pairs the sent wink layout with ImageFailViewHolder, and type 6 pairs the
                // received wink layout with TimeTextViewHolder.
                val view = inflater.inflate(R.layout.adapter_item_send_wink, parent, false)
                ImageFailViewHolder(fragmentWeakReference, view)
            }
            6 -> {
                val view = inflater.inflate(R.layout.adapter_item_rec_wink, parent, false)
                TimeTextViewHolder(fragmentWeakReference, view)
            }
            7 -> {
                val view = inflater.inflate(R.layout.adapter_item_chat_user_info, parent, false)
                ChatUserInfoHolder(fragmentWeakReference, view)
            }
            else -> null
        }!!
    }

}
