/*
 * Common contract for delivering one chat message to the user.
 */
package app.notify

import android.content.Context
import app.chat2.BaseMessage

interface NotificationSender {
    fun send(message: BaseMessage, applicationContext: Context)
}
