/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message is logged and turned into a
 * BaseNotification, which, when one can be built, is triggered with the ON_MESSAGE action. Each
 * new registration token is logged and saved to user preferences.
 */
package com.wellavex.dating.mobile.service

import app.log.Logger
import app.prefs2.SpUserPrefs
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.wellavex.dating.mobile.ui.home.chat.notification.item.BaseNotification

class FMSService : FirebaseMessagingService() {

   companion object {
        // Simple name of the companion object's class
        var tag: String = javaClass.simpleName
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.debug(tag, "onMessageReceived ", remoteMessage.toString())
        super.onMessageReceived(remoteMessage)
        // Yields null for messages that map to no notification, and the safe call then skips them.
        val notification = BaseNotification.fromRemoteMessage(remoteMessage)
        notification?.onAction(BaseNotification.ON_MESSAGE, null)

   }

    //FCM token
    override fun onNewToken(token: String) {
        Logger.debug(tag, "FcmTokenManager  : ", token)
        super.onNewToken(token)
        SpUserPrefs.firebaseCloudMessageToken = token
    }
}
