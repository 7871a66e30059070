/*
 * Builds RemoteMessage objects from a Bundle of string pairs and runs them through
 * BaseNotification.fromRemoteMessage. The gcm.notification title and body must land in the title
 * and body of a NewMessageNotification, and the id in senderId. A second push of the same type
 * without messageId must give null.
 */
package app.chat

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.wellavex.dating.mobile.ui.home.chat.notification.item.BaseNotification
import com.wellavex.dating.mobile.ui.home.chat.notification.item.NewMessageNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pushes (the Firebase stand-in) become the app's notification items, title and body in their places. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    /**
     * Each pair becomes a string extra in the bundle; a key given twice keeps its last value.
     */
    private fun push(vararg pairs: Pair<String, String>) = RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun newMessagePushKeepsTitleAndBodyInTheirPlaces() {
        val n = BaseNotification.fromRemoteMessage(push("type" to "1", "id" to "u-2", "icon" to "http://127.0.0.1/a.png",
            "messageId" to "m-1", "gcm.notification.title" to "Anna", "gcm.notification.body" to "Hi there")) as NewMessageNotification
        assertEquals("Anna", n.title)
        assertEquals("Hi there", n.body)
        assertEquals("u-2", n.senderId)
        // a new-message push without a message id is dropped
        assertNull(BaseNotification.fromRemoteMessage(push("type" to "1", "id" to "u-2", "icon" to "http://127.0.0.1/a.png")))
    }
}
