package app.push

import android.content.Context
import app.push.fcm.FcmTokenManager
import app.task.UserSession

/**
 * Push set-up: makes sure the signed-in user's push token is fetched and sent to the backend.
 */
object PushUtils {
    fun initPush(context: Context) {
        UserSession.getInstance().getUser()?.let { FcmTokenManager.getInstance().syncToken(it) }
    }
}
