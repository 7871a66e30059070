/*
 * Rebuilds a notification from either an Intent or a Firebase RemoteMessage, then lets it act on
 * its own. Both factory methods read the "type" key as an integer and pass that same number, with
 * the source, to the matching subclass factory. A missing key or an unknown type gives null. A
 * built instance is later told through onAction whether it arrived while the app runs (ON_MESSAGE)
 * or was tapped (ON_CLICK). Subclasses must be Parcelable.
 */
package com.wellavex.dating.mobile.ui.home.chat.notification.item

import android.content.Intent
import android.os.Parcelable
import com.google.firebase.messaging.RemoteMessage
import app.ui.base.BaseFragment2

abstract class BaseNotification : Parcelable {
    /**
     * The shown subclasses fill title and body only in their fromRemoteMessage paths, from the
     * message's notification payload. After fromIntent both stay null.
     */
    var title: String? = null
    var body: String? = null
    abstract fun onAction(from: Int, fragment: BaseFragment2?)

    companion object Factory {
        fun fromIntent(i: Intent): BaseNotification? {
            // A missing extra returns null. A non-numeric string such as "abc" makes toInt throw
            // NumberFormatException instead. For example, "3" selects NewLikedNotification.
            val int = i.getStringExtra("type")?.toInt() ?: return null

            return when (int) {
                TYPE_NEW_MESSAGE -> NewMessageNotification.fromIntent(int, i)
                TYPE_REQUEST_PHOTOS -> RequestPhotosNotification.fromIntent(int, i)
                TYPE_NEW_LIKED -> NewLikedNotification.fromIntent(int, i)
                TYPE_NEW_VIEWED -> NewViewedNotification.fromIntent(int, i)
                TYPE_NEW_MATCH -> NewMatchNotification.fromIntent(int, i)
                TYPE_UPDATE_PROFILE -> UpdateProfileNotification.fromIntent(int, i)
                else -> null
            }
        }

        fun fromRemoteMessage(msg: RemoteMessage): BaseNotification? {
            val type = msg.data.get("type")
            // This follows the same rule as fromIntent: an absent key gives null, and a
            // non-numeric value throws rather than returning null.
            val int = type?.toInt() ?: return null
            return when (int) {
                TYPE_NEW_MESSAGE -> NewMessageNotification.fromRemoteMessage(
                    int,
                    msg
                )
                TYPE_REQUEST_PHOTOS -> RequestPhotosNotification.fromRemoteMessage(
                    int,
                    msg
                )
                TYPE_NEW_LIKED -> NewLikedNotification.fromRemoteMessage(int, msg)
                TYPE_NEW_VIEWED -> NewViewedNotification.fromRemoteMessage(int, msg)
                TYPE_NEW_MATCH -> NewMatchNotification.fromRemoteMessage(int, msg)
                TYPE_UPDATE_PROFILE -> UpdateProfileNotification.fromRemoteMessage(
                    int,
                    msg
                )
                else -> null
            }
        }

        // These type codes arrive under the "type" key. ON_MESSAGE and ON_CLICK reuse the numbers
        // 1 and 2, but they are compared only against onAction's from argument, never against a
        // type.
        const val TYPE_NEW_MESSAGE = 1

        const val TYPE_REQUEST_PHOTOS = 2

        // Sources passed to onAction: shown while the app runs, or tapped by the user
        const val ON_MESSAGE = 1

        const val ON_CLICK = 2

        const val TYPE_NEW_LIKED = 3

        const val TYPE_NEW_VIEWED = 4

        const val TYPE_NEW_MATCH = 5

        const val TYPE_UPDATE_PROFILE = 6
    }
}
