/*
 * Binds a list row for a BrowserUserInfo item. It loads the user's avatar into the icon and shows
 * the nickname. A click asks the hosting fragment to open BrowserUserFragment for that user. It
 * uses the activity and fragment properties inherited from BaseViewHolder.
 */
package app.message.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.session.ImageLoader
import app.ui.base.BaseFragment2
import com.wellavex.dating.R
import com.wellavex.dating.mobile.ui.browser.BrowserUserFragment
import java.lang.ref.WeakReference
import app.list.BaseViewHolder
import app.list.ListItem
import app.message.matchlist.BrowserUserInfo

class BrowserUserHolder(
    fragmentWp: WeakReference<Fragment>,
    view: View
) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        // Without an activity, bind returns before touching any view, so a recycled row keeps
        // whatever it showed before.
        val activity = activity ?: return
        if (info != null && info is BrowserUserInfo) {
            val icon = itemView.findViewById<ImageView>(R.id.icon)
            ImageLoader.loadUrl(activity, info.user.avatarUrl, icon)
            val title = itemView.findViewById<TextView>(R.id.title)
            title.setText(info.user.nickname)
            // The fragment must be a BaseFragment2, or the cast throws. The opened page gets
            // arguments built from this row's user.
            itemView.setOnClickListener {
                if (fragment != null && info.user != null) {
                    (fragment as BaseFragment2).startFragment(BrowserUserFragment::class.java,
                        BrowserUserFragment.createArgs(info.user))
                }
            }
        }
    }

}
