/*
 * Binds a ProfileItem into a grid card with name, location, badges and avatar. When isMasked says
 * so, cover views replace the text and the avatar stays blank. A tap goes to openContact.
 */
package app.holder

import android.view.View
import androidx.fragment.app.Fragment
import app.list.BaseViewHolder
import app.list.ListItem
import app.session.ImageLoader
import app.ui.binding.AdapterItemContactsUserBinding
import app.ui.items.ProfileItem
import java.lang.ref.WeakReference

/** A user card of the liked-me and my-likes grids; masked for a viewer who has not purchased. */
class UserCardHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {

    private val binding = AdapterItemContactsUserBinding.bind(view)

    override fun bind(info: ListItem?, position: Int) {
        if (info !is ProfileItem) return
        val contact = info.contactsProfile
        val user = contact.profile
        // Masking is decided once per bind from the purchase state and mylikes, so a purchase only
        // shows after the list is bound again.
        val masked = contact.isMasked()

        binding.tvName.text = user.nickname
        binding.tvLocation.text = locationOf(user)
        // INVISIBLE rather than GONE keeps the text's space, so the card's layout is the same
        // whether masked or not.
        binding.tvName.visibility = if (masked) View.INVISIBLE else View.VISIBLE
        binding.tvLocation.visibility = if (masked) View.INVISIBLE else View.VISIBLE
        binding.ivMask.visibility = if (masked) View.VISIBLE else View.GONE
        binding.tvNameCover.visibility = if (masked) View.VISIBLE else View.GONE
        binding.tvLocationCover.visibility = if (masked) View.VISIBLE else View.GONE

        binding.icMatch.visibility = if (contact.match) View.VISIBLE else View.GONE
        binding.icSuperLike.visibility = if (user.isPriorityLikedMe) View.VISIBLE else View.GONE
        binding.vipState.visibility = if (user.premium) View.VISIBLE else View.GONE
        binding.onlineState.visibility = if (user.recentActive > 0) View.VISIBLE else View.GONE

        // Cleared first, so a recycled card never shows the previous user's photo while masked or
        // while the new one loads.
        binding.image.setImageDrawable(null)
        val activity = activity
        if (!masked && activity != null && user.avatarUrl.isNotEmpty()) {
            ImageLoader.loadUrl(activity, user.avatarUrl, binding.image)
        }
        itemView.setOnClickListener { openContact(fragment, contact) }
    }
}
