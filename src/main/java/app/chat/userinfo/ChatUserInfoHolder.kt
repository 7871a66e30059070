/*
 * Binds one ChatItem's user into a chat header row: nickname and age, a location line worked out
 * against the signed-in user, match and VIP icons, and the avatar. Tapping the row opens
 * BrowserUserFragment for that user in fragment_container, except for one fixed user id, which
 * does nothing. Views are looked up by id and the click listener is replaced on every bind, so a
 * recycled holder always acts on the item it was last bound to.
 */
package app.chat.userinfo

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.chat.item.ChatItem
import app.navigation.NavHelper
import app.session.ImageLoader
import app.profile.labels.ProfileLabels
import app.task.UserSession
import app.list.BaseViewHolder
import app.list.ListItem
import com.wellavex.dating.R
import com.wellavex.dating.mobile.ui.browser.BrowserUserFragment
import java.lang.ref.WeakReference

class ChatUserInfoHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {
    override fun bind(info: ListItem?, position: Int) {

        // A null item returns early, leaving the row showing whatever an earlier bind put there.
        if (info == null) {
            return
        }

        // Only ChatItem is accepted; any other ListItem type throws ClassCastException here.
        val chatItem = info as ChatItem;
        itemView.findViewById<View>(R.id.chat_user_info_parent).setOnClickListener {
            // 特殊账号不跳转资料页
            if (chatItem.user.userId == "00000001-0001-0001-0001-c4b301cf117f") {
                return@setOnClickListener
            }
            // activity can be null, in which case the tap does nothing.
            activity?.let { activity ->
                NavHelper.navigateToFragmentClass(activity,
                    BrowserUserFragment::class.java,
                    BrowserUserFragment.createArgs(chatItem.user),
                    R.id.fragment_container
                )
            }

        }

        val nickView = itemView.findViewById<AppCompatTextView>(R.id.chat_user_info_nick)
        val locationView = itemView.findViewById<AppCompatTextView>(R.id.chat_user_info_location_text)
        val userImage = itemView.findViewById<AppCompatImageView>(R.id.chat_user_info_image)

        // 用户资料信息
        val nick = chatItem.user.nickName
        val age = chatItem.user.age
        // For example, nickName "abc" with age 28 is shown as "abc, 28".
        nickView.text = "$nick, $age"

        val me = UserSession.getInstance().getUser()
        // When getUser returns null the location text is not set, so it keeps its previous value
        // on a recycled row.
        if (me != null) {
            // me: 当前用户, profile: 目标用户
            val profile = chatItem.user

            val location = ProfileLabels.getDetailedDisplayName(profile, me)
            locationView.text = location
        }


        val match = chatItem.user.match
        val mutualMatch = chatItem.user.mutualMatch
        // The match icon shows only when match and mutualMatch are both true; either one alone
        // hides it.
        if (match && mutualMatch) {
            itemView.findViewById<View>(R.id.chat_user_info_match_icon).visibility = View.VISIBLE

        } else {
            itemView.findViewById<View>(R.id.chat_user_info_match_icon).visibility = View.GONE
        }

        val vip = chatItem.user.vip
        itemView.findViewById<View>(R.id.chat_user_info_vip_icon).visibility = if (vip) View.VISIBLE else View.GONE


        // With a null or empty avatarUrl no load starts, and the image view keeps its previous
        // content.
        if (!TextUtils.isEmpty(chatItem.user.avatarUrl)) {
            ImageLoader.loadUrl(activity, chatItem.user.avatarUrl, userImage)
        }
    }
}
