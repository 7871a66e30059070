/*
 * Shows an in-app toast for an incoming chat message, built from the sender's name, head image and
 * message type, using the application object as its context.
 */
package app.notify

import android.content.Context
import app.chat2.BaseMessage
import app.task3.NewMsgToast
import com.wellavex.dating.mobile.application.WellavexApplication

class ChatNotificationSender : NotificationSender {
    override fun send(message: BaseMessage, applicationContext: Context) {
        val newMsgToast = NewMsgToast(message.opponentUser.name,
            message.messageType, message.opponentUser.headImg,
            WellavexApplication.application)
        newMsgToast.show()
    }
}
