/*
 * Registers the high-importance channel for new-message notifications and hands each incoming chat
 * message to one of two senders. The synchronized instance getter builds one shared helper lazily
 * and creates the channel on that first access, so the channel exists before any dispatch can run
 * through the instance. Both senders are public vars, so a caller can swap them.
 */
package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.chat2.BaseMessage
import app.res.ResourceUtils
import com.wellavex.dating.R
import com.wellavex.dating.mobile.application.WellavexApplication

class NotificationHelper private constructor() {
	var chatNotifier = ChatNotificationSender()
	var systemNotifier = SystemNotificationSender()

	fun createNotificationChannel2() {
		// Create the NotificationChannel, but only on API 26+ because
		// the NotificationChannel class is new and not in the support library
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val importance = NotificationManager.IMPORTANCE_HIGH
			val name = ResourceUtils.getString(R.string.notification_new_message)
			// The description reuses the same string as the channel's visible name.
			val description = ResourceUtils.getString(R.string.notification_new_message)
			val channel = NotificationChannel(channelId, name, importance)
			channel.description = description
			val notificationManager = WellavexApplication.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			notificationManager.createNotificationChannel(channel)
		}
	}

	fun dispatch(message: BaseMessage) {
		// no activity in the foreground: post a system notification, else show the in-app toast
		if (WellavexApplication.appOpenLifecycle.currentActivity == null) {
			systemNotifier.send(message, WellavexApplication.application)
		} else {
			chatNotifier.send(message, WellavexApplication.application)
		}
	}

	companion object {
		private var helper: NotificationHelper? = null
		/**
		 * Read once from resources; the channel created here and every notification
		 * SystemNotificationSender posts use this id, so they must match.
		 */
		var channelId: String = ResourceUtils.getString(R.string.default_notification_channel_id)

		@get:Synchronized
		val instance: NotificationHelper
			get() {
				if (helper == null) {
					helper = NotificationHelper()
					helper!!.createNotificationChannel2()
				}
				return helper!!
			}
	}
}
