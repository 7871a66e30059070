package app.chat

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.chat2.ImageInfo
import app.chat2.ImageMessage
import app.chat2.TextMessage
import app.database.ChatDatabase
import app.task.UserSession
import backend.BackendServer
import chat.ChatAccounts
import chat.xmpp.extension.ImageExtension
import com.google.gson.Gson
import com.wellavex.dating.mobile.entry.UserBean
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.json.JSONObject
import org.jxmpp.jid.impl.JidCreate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Two users chat through the real chat server (stubs/chat-server/setup.sh): A is the app, B a second
 * XMPP client. Skipped when no chat server is running on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class ChatOverXmppTest {

    /** Signs a new user up on the backend replacement and makes its chat account; returns the reply's data. */
    private fun register(email: String): JSONObject {
        val api = BackendServer.shared().let { System.getProperty("api.url") }
        val form = FormBody.Builder().add("email", email).add("password", "secret1").add("birthday", "1990-01-01")
            .add("gender", "1").add("nick", email.substringBefore('@')).build()
        val reply = OkHttpClient().newCall(Request.Builder().url(api + "Register").post(form).build()).execute().body!!.string()
        return JSONObject(reply).getJSONObject("data").also { ChatAccounts.register(it.getString("uid"), it.getString("x_token")) }
    }

    private fun user(data: JSONObject): UserBean = Gson().fromJson(data.getJSONObject("profile").toString(), UserBean::class.java)

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    @Test
    fun twoUsersExchangeTextImageAndWink() {
        assumeTrue("no chat server on 127.0.0.1:5222", runCatching {
            Socket().use { it.connect(InetSocketAddress("127.0.0.1", 5222), 1000) }
        }.isSuccess)
        System.setProperty("xmpp.host", "127.0.0.1")
        System.setProperty("javax.net.ssl.trustStore", System.getProperty("chat.truststore", "/etc/ejabberd/chat-truststore.p12"))
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        val stamp = System.nanoTime()
        val dataA = register("a$stamp@example.org")
        val dataB = register("b$stamp@example.org")
        val a = user(dataA)
        val b = user(dataB)

        // A signs in as a backend reply does it: tokens, then the user; the app then logs in to the chat server
        val session = UserSession.getInstance()
        session.saveToken(dataA.getString("token"))
        session.saveXToken(dataA.getString("x_token"))
        session.login(a)
        waitFor("A's chat login") { AppConfig.instance.isConnected }

        val config = XMPPTCPConnectionConfiguration.builder().setXmppDomain(AppConfig.DOMAIN)
            .setHostAddressByNameOrIp("127.0.0.1").setSecurityMode(ConnectionConfiguration.SecurityMode.required).build()
        val connB = XMPPTCPConnection(config)
        val receivedByB = LinkedBlockingQueue<Message>()
        ChatManager.getInstanceFor(connB).addIncomingListener { _, message, _ -> receivedByB.add(message) }
        connB.connect().login(b.userId, dataB.getString("x_token"))

        // B -> A: stored, listed with one unread, and with no screen in front a system notification
        val fromB = TextMessage.create("hello from B", b, a).createMessage().apply { type = Message.Type.chat }
        ChatManager.getInstanceFor(connB).chatWith(JidCreate.entityBareFrom("${a.userId}@${AppConfig.DOMAIN}")).send(fromB)
        waitFor("B's message in A's conversation list") { ChatDatabase.getInstance().getRoomListItem(b.userId)?.unreadCount == 1 }
        assertEquals("hello from B", ChatDatabase.getInstance().getRoomListItem(b.userId)!!.lastMessage)
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(shadowOf(notifications).getNotification(1001))

        // A -> B: text, wink, image (uploaded first, then its URL sent)
        ChatMessageHandler.getInstance().sendChatMessage("hello from A", b)
        assertEquals("hello from A", receivedByB.poll(20, TimeUnit.SECONDS)!!.body)
        ChatMessageHandler.getInstance().sendChatRequest(b)
        assertEquals("[wink]", receivedByB.poll(20, TimeUnit.SECONDS)!!.body)
        val picture = File.createTempFile("chat", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        ImageMessage.create(a, b, ImageInfo("", "", picture.path, -1)).register()
        val image = receivedByB.poll(20, TimeUnit.SECONDS)!!
            .getExtension<ImageExtension>(ImageExtension.elementName, ImageExtension.namespace)
        assertTrue(image.link, image.link.startsWith("http"))

        // A's history with B holds all four; A's own three leave the unread count at one
        waitFor("A's history") { ChatDatabase.getInstance().getMessages(b.userId).size == 4 }
        assertEquals(1, ChatDatabase.getInstance().getRoomListItem(b.userId)!!.unreadCount)
        connB.disconnect()
    }
}
