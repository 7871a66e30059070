/*
 * Builds a match notification from an Intent or a RemoteMessage, returning null unless both "id"
 * and "icon" are non-empty. Only the RemoteMessage path copies the notification payload's title
 * and body. In onAction, ON_CLICK posts TabPosition(1) on the default EventBus and logs
 * notification_click. Every other from value goes to the toast path, which needs a non-empty title
 * and body. That path shows a NewNotifyToast with the icon and logs notification_show.
 */
package com.wellavex.dating.mobile.ui.home.chat.notification.item

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.wellavex.dating.mobile.application.WellavexApplication
import kotlinx.android.parcel.Parcelize
import app.analytics.AnalyticsEvent
import app.ui.base.BaseFragment2
import org.greenrobot.eventbus.EventBus
import app.state.TabPosition
import app.task3.NewNotifyToast

@Parcelize
class NewMatchNotification(
    var type: Int, var senderId: String, var iconurl: String
) : BaseNotification() {
    companion object Factory {
        fun fromIntent(type: Int, intent: Intent): BaseNotification? {
            val matchId = intent.getStringExtra("id")
            val iconUrl = intent.getStringExtra("icon")

            if (matchId.isNullOrEmpty() || iconUrl.isNullOrEmpty()) {
                return null
            }

            // The "id" value is stored as senderId, so analytics records it under the senderId
            // key.
            return NewMatchNotification(type, matchId, iconUrl)
        }

        fun fromRemoteMessage(type: Int, msg: RemoteMessage): BaseNotification? {
            val matchId = msg.data.get("id")
            val iconUrl = msg.data.get("icon")

            if (matchId.isNullOrEmpty() || iconUrl.isNullOrEmpty()) {
                return null
            }

            return NewMatchNotification(type, matchId, iconUrl).also {
                it.body = msg.notification?.body
                it.title = msg.notification?.title
            }
        }
    }

    override fun onAction(from: Int, fragment: BaseFragment2?) {
        // Unlike the liked notification, any value other than ON_CLICK reaches the toast,
        // including ON_MESSAGE (1), 0 or 5.
        if (from != ON_CLICK) {
            if (title.isNullOrEmpty() || body.isNullOrEmpty()) return
            // The !! operators depend on the guard above. Instances from fromIntent have null
            // title and body and return early.
            NewNotifyToast(title!!, body!!, iconurl, WellavexApplication.application).show()
            AnalyticsEvent("notification_show").param("type", type)
                .param("senderId", senderId)
                .log()
        } else {
            // Posted to the default EventBus, so subscribers registered there receive a
            // TabPosition carrying 1.
            EventBus.getDefault().post(TabPosition(1))
            AnalyticsEvent("notification_click").param("type", type)
                .param("senderId", senderId)
                .log()
        }
    }
}
