/*
 * Builds a "liked" notification from an Intent or a RemoteMessage. Both need non-empty "id" and
 * "icon" values and otherwise return null. The RemoteMessage path also copies the title and body
 * of the message's notification payload. When from is ON_MESSAGE, onAction shows a NewNotifyToast
 * with the icon and logs notification_show. When from is ON_CLICK, it calls
 * ContactsFragment.selectLikedTab and logs notification_click. Any other value does nothing.
 */
package com.wellavex.dating.mobile.ui.home.chat.notification.item

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.wellavex.dating.mobile.application.WellavexApplication
import kotlinx.android.parcel.Parcelize
import app.analytics.AnalyticsEvent
import app.ui.base.BaseFragment2
import app.contacts.ContactsFragment
import app.task3.NewNotifyToast

@Parcelize
class NewLikedNotification(
    var type: Int, var senderId: String, var iconUrl: String
) : BaseNotification() {
    companion object Factory {
        fun fromIntent(type: Int, intent: Intent): BaseNotification? {
            val senderId = intent.getStringExtra("id")
            val iconUrl = intent.getStringExtra("icon")

            if (senderId.isNullOrEmpty() || iconUrl.isNullOrEmpty()) {
                return null
            }

            // Title and body stay null here, so calling onAction(ON_MESSAGE) on an instance built
            // this way returns without showing a toast.
            return NewLikedNotification(type, senderId, iconUrl)
        }

        fun fromRemoteMessage(type: Int, msg: RemoteMessage): BaseNotification? {
            val senderId = msg.data.get("id")
            val iconUrl = msg.data.get("icon")

            if (senderId.isNullOrEmpty() || iconUrl.isNullOrEmpty()) {
                return null
            }

            // A message with no notification payload leaves both fields null.
            return NewLikedNotification(type, senderId, iconUrl).also {
                it.body = msg.notification?.body
                it.title = msg.notification?.title
            }
        }
    }

    override fun onAction(from: Int, fragment: BaseFragment2?) {
        if (from == ON_MESSAGE) {
            // The !! operators below depend on this check. An empty title or empty body also
            // suppresses both the toast and the analytics event.
            if (title.isNullOrEmpty() || body.isNullOrEmpty()) return
            NewNotifyToast(title!!, body!!, iconUrl, WellavexApplication.application).show()
            AnalyticsEvent("notification_show").param("type", type)
                .param("senderId", senderId)
                .log()
        } else if (from == ON_CLICK) {
            // Only the click path skips the title and body check, so it runs even for instances
            // built from an Intent.
            ContactsFragment.selectLikedTab()
            AnalyticsEvent("notification_click").param("type", type)
                .param("senderId", senderId)
                .log()
        }
    }
}
