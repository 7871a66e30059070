package app.message.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.contacts.ContactsFragment
import app.list.BaseViewHolder
import app.list.ListItem
import app.message.matchlist.ViewedItem
import app.session.ImageLoader
import com.wellavex.dating.R
import java.lang.ref.WeakReference

/**
 * Binds the "Viewed" entry: the first viewer's avatar and a count label.
 */
class ViewedItemHolder(
    fragmentWp: WeakReference<Fragment>,
    view: View
) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        if (info != null && info is ViewedItem && activity != null) {
            val icon = itemView.findViewById<ImageView>(R.id.icon)
            val title = itemView.findViewById<TextView>(R.id.title)
            val unreadText = itemView.findViewById<TextView>(com.wellavex.dating.R.id.message_count)
            itemView.findViewById<View>(com.wellavex.dating.R.id.icon_bg).visibility = View.VISIBLE

            if (info.viewed() != null && !info.viewed()!!.profiles.isEmpty() && info.viewed()!!.total > 0) {
                // This runs on each bind, so rebinding the same row logs the event again.
                ViewedShowEvent().log()
            }

            if (info.viewed() != null && !info.viewed()!!.profiles.isEmpty()) {
                val nums: Int = info.viewed()!!.total
                var numberTxt = ""
                // 1 to 99 are shown as is and 100 or more as "99+". Zero or less leaves the text
                // empty, so the title reads " Viewed".
                if (1 <= nums && 99 >= nums) {
                    numberTxt = nums.toString() + ""
                } else if (nums >= 100) {
                    numberTxt = "99+"
                }

                (itemView.findViewById<View>(com.wellavex.dating.R.id.text_bg) as ImageView).visibility = View.GONE

                // The non-empty check above guarantees that index 0 exists.
                ImageLoader.loadUrl(activity, info.viewed()!!.profiles[0].avatarUrl(), icon)

                title.text = "${numberTxt} Viewed"
                unreadText.text = ""
            } else {
                title.text = ""
            }
        }

        // The listener is set on every bind. Opening contacts needs a live fragment and non-null
        // viewed data.
        itemView.setOnClickListener {
            val item = info as ViewedItem
            if ((fragment != null) && item.viewed() != null) {
                if (item.viewed()!!.total > 0) {
                    ViewedClickEvent().log()
                }

                ContactsFragment.selectViewedTab()
            }
        }
    }
}
