/*
 * Binds a ProfileItem into a viewed-me row and sends taps to openContact. For a masked row the
 * name is blanked and the premium icon shown, while the view count and time stay visible.
 */
package app.holder

import android.view.View
import androidx.fragment.app.Fragment
import app.list.BaseViewHolder
import app.list.ListItem
import app.profile.labels.formatSmsTime
import app.session.ImageLoader
import app.ui.binding.AdapterItemContactsViewedBinding
import app.ui.items.ProfileItem
import java.lang.ref.WeakReference

/** A row of the viewed-me list: who, how often and when; masked for a viewer who has not purchased. */
class ViewedUserHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {

    private val binding = AdapterItemContactsViewedBinding.bind(view)

    override fun bind(info: ListItem?, position: Int) {
        if (info !is ProfileItem) return
        val contact = info.contactsProfile
        val user = contact.profile
        val masked = contact.isMasked()

        // An empty title hides only the name; the count and time below are filled either way.
        binding.viewedTitle.text = if (masked) "" else user.nickname
        binding.viewedCount.text = contact.view_count.toString()
        // view_last_time is in seconds
        binding.viewTime.text = if (contact.view_last_time > 0) formatSmsTime(contact.view_last_time * 1000) else ""
        binding.match.visibility = if (contact.match) View.VISIBLE else View.GONE
        binding.msgItemPremiumIcon.visibility = if (masked) View.VISIBLE else View.GONE

        // Cleared before loading, so a recycled row shows no stale avatar. It stays empty when
        // masked or when there is no URL.
        binding.userIcon.setImageDrawable(null)
        val activity = activity
        if (!masked && activity != null && user.avatarUrl.isNotEmpty()) {
            ImageLoader.loadUrl(activity, user.avatarUrl, binding.userIcon)
        }
        itemView.setOnClickListener { openContact(fragment, contact) }
    }
}
