/*
 * Posts a high-priority system notification for an incoming chat message that, when tapped,
 * restarts the app at the splash screen in a fresh task, carrying the sender's details as extras.
 * It goes on the channel NotificationHelper registers, so on API 26+ that channel must already
 * exist for it to appear.
 */
package app.notify

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.app.NotificationCompat
import app.chat2.BaseMessage
import app.push.PushUtils
import app.res.ResourceUtils
import com.wellavex.dating.R
import com.wellavex.dating.mobile.application.WellavexApplication
import com.wellavex.dating.mobile.ui.splash.SplashActivity

class SystemNotificationSender : NotificationSender {

	override fun send(message: BaseMessage, appCtx: Context) {
		val intent = Intent(WellavexApplication.application, SplashActivity::class.java)
		// NEW_TASK is needed to start from a non-activity context; CLEAR_TASK drops any existing
		// back stack, so the splash screen is the only activity.
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
		intent.putExtra("type", "1")
		intent.putExtra("icon", message.opponentUser.headImg)
		intent.putExtra("premium", message.opponentUser.isPremium())
		intent.putExtra("id", message.opponentUser.id)
		intent.putExtra("receive_id", message.opponentUser)
		// Request code 0 with FLAG_UPDATE_CURRENT means every message reuses one PendingIntent and
		// overwrites its extras with the latest sender's.
		val pendingIntent = PendingIntent.getActivity(
				WellavexApplication.application,
				0,
				intent,
				PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
		)
		val builder = NotificationCompat.Builder(WellavexApplication.application, NotificationHelper.channelId)
				.setSmallIcon(R.drawable.notification)
				.setContentTitle(ResourceUtils.getString(R.string.notify_chat_new_message_title))
				.setContentText(ResourceUtils.getFormattedString(R.string.notify_chat_new_message, message.opponentUser.name))
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.setColor(Color.BLACK)
				.setWhen(System.currentTimeMillis())
				.setDefaults(Notification.DEFAULT_SOUND)
				.setContentIntent(pendingIntent)
				.setAutoCancel(true)
				.setFullScreenIntent(pendingIntent, true)
		val notificationManager = WellavexApplication.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		PushUtils.initPush(WellavexApplication.application)
		// The fixed id makes each new message replace the previous notification instead of
		// stacking.
		notificationManager.notify(1001, builder.build())
	}
}
