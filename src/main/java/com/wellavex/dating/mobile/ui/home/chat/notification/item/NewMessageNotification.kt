/*
 * Builds a new-message notification from an Intent or a RemoteMessage. It returns null as soon as
 * the "id" or "icon" value is missing or empty, and premium defaults to false on both paths. Only
 * the RemoteMessage path copies the notification payload's title and body, which onAction needs
 * before it shows anything. For ON_CLICK, onAction posts TabPosition(1) on the default EventBus
 * and logs notification_click. For any other source, it logs notification_show first and then
 * shows a NewMsgToast with the sender icon.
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
import app.task3.NewMsgToast

@Parcelize
class NewMessageNotification(
    var type: Int, var senderId: String, var iconUrl: String, var premium: Boolean
) : BaseNotification() {
    companion object Factory {
        fun fromIntent(type: Int, intent: Intent): BaseNotification? {
            val senderId = intent.getStringExtra("id")
            if (senderId.isNullOrEmpty()) {
                return null
            }

            val iconUrl = intent.getStringExtra("icon")
            if (iconUrl.isNullOrEmpty()) {
                return null
            }

            // A missing extra gives false.
            val premium = intent.getBooleanExtra("premium", false)

            return NewMessageNotification(type, senderId, iconUrl, premium)
        }

        fun fromRemoteMessage(type: Int, msg: RemoteMessage): BaseNotification? {
            // Each key is read twice, once to test it and once to keep the value. That is why the
            // kept values are nullable and need !! below.
            val senderId = if (msg.data.get("id").isNullOrEmpty()) {
                return null
            } else msg.data.get("id")
            val iconUrl = if (msg.data.get("icon").isNullOrEmpty()) {
                return null
            } else msg.data.get("icon")
            // toBoolean returns true only for "true" in any letter case. A value such as "1" or
            // "yes", or a missing key, gives false.
            val premium = msg.data.get("premium")?.toBoolean() ?: false
            // Messages without an id are ignored
            val messageId = if (msg.data.get("messageId").isNullOrEmpty()) {
                return null
            } else msg.data.get("messageId")

            // These !! operators cannot fail, because each earlier guard returned on a null or
            // empty value.
            return NewMessageNotification(type, senderId!!, iconUrl!!, premium).also {
                it.body = msg.notification?.body
                it.title = msg.notification?.title
            }
        }
    }

    override fun onAction(from: Int, fragment: BaseFragment2?) {
        if (from == ON_CLICK) {
            EventBus.getDefault().post(TabPosition(1))
            AnalyticsEvent("notification_click").param("type", type)
                .param("senderId", senderId)
                .log()

        } else {
            // An empty title or empty body skips both the analytics event and the toast. Instances
            // built by fromIntent always stop here.
            if (title.isNullOrEmpty() || body.isNullOrEmpty()) return

            // The event is logged before the toast is shown, the reverse of the order the liked
            // and match notifications use.
            AnalyticsEvent("notification_show").param("type", type)
                .param("senderId", senderId)
                .log()
            NewMsgToast(title!!, body!!, iconUrl, WellavexApplication.application).show()
        }
    }
}
