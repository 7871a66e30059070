/*
 * Binds a match section header from MatchTitleInfo. It sets the title text, picks the icon
 * drawable by whether the title is empty, and hides the message count view.
 */
package app.message.holder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import app.list.BaseViewHolder
import app.list.ListItem
import app.message.matchlist.MatchTitleInfo

class MatchTitleHolder(
    fragmentWp: WeakReference<Fragment>,
    view: View
) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        if (info != null && info is MatchTitleInfo) {
            val title = itemView.findViewById<AppCompatTextView>(R.id.title)
            title.setText(info.title)
            // An empty title selects match_empty, and any non-empty title selects
            // match_empty_yellow.
            if(info.title.length == 0) {
                val icon = itemView.findViewById<AppCompatImageView>(R.id.icon)
                icon.setImageResource(com.wellavex.dating.R.drawable.match_empty)
            }else{
                val icon = itemView.findViewById<AppCompatImageView>(R.id.icon)
                icon.setImageResource(com.wellavex.dating.R.drawable.match_empty_yellow)
            }
            val message_count = itemView.findViewById<View>(com.wellavex.dating.R.id.message_count)
            // Hidden on every bind of a MatchTitleInfo, so a recycled view shows no count here.
            message_count.setVisibility(View.GONE)
        }
    }

}
