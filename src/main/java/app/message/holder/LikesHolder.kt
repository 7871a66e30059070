/*
 * Binds the Liked summary row from a LikesInfo item. When likes exist with at least one profile,
 * it shows the first profile's avatar and a capped count title, and sends a show event. Otherwise
 * it clears both texts. A tap sends a click event when the total is positive and switches the
 * contacts screen to its liked tab.
 */
package app.message.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.contacts.ContactsFragment
import app.session.ImageLoader
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import app.list.BaseViewHolder
import app.list.ListItem
import app.message.matchlist.LikesInfo

class LikesHolder(
    fragmentWp: WeakReference<Fragment>,
    view: View
) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        val activity = activity ?: return
        if (info != null && info is LikesInfo) {
            val icon = itemView.findViewById<ImageView>(R.id.icon)
            val title = itemView.findViewById<TextView>(R.id.title)
            val message_count = itemView.findViewById<TextView>(com.wellavex.dating.R.id.message_count)
            val icon_bg = itemView.findViewById<View>(com.wellavex.dating.R.id.icon_bg)
            icon_bg.setVisibility(View.VISIBLE)
            // Both a non-null likes and a non-empty profiles list are required, because the first
            // profile's avatar is read below.
            if(info.likes != null && info.likes!!.profiles.isEmpty()==false) {
                val count = info.likes!!.total
                // Every bind with a positive total sends the show event, so rebinding the same row
                // sends it again.
                if (count > 0) {
                    LikedShowEvent().send()
                }
                var countString = "";
                // A total of 0 or below gives an empty label, 1 to 99 gives the number, and 100 or
                // more gives 99+. For example, a total of 150 yields the title "99+ Liked".
                if(1 <= count && 99 >= count){
                    countString = count.toString()
                }else if(count >=100){
                    countString = "99+"
                }
                var text_bg = itemView.findViewById<ImageView>(com.wellavex.dating.R.id.text_bg)
                text_bg.setVisibility(View.GONE)
                // An empty avatar URL skips loading, so the icon keeps whatever image it had.
                if(info.likes!!.profiles.get(0).avatarUrl.isNotEmpty()) {
                    ImageLoader.loadUrl(
                        activity,
                        info.likes!!.profiles.get(0).avatarUrl,
                        icon
                    )
                }
                message_count.setText("")
                title.setText("${countString} Liked")
            }else{
                message_count.setText("")
                title.setText("")
            }
            itemView.setOnClickListener {
                if (fragment != null && info.likes != null) {
                    if (info.likes!!.total > 0) {
                        LikedClickEvent().send()
                    }
                    ContactsFragment.selectLikedTab()
                }
            }
        }
    }

}
