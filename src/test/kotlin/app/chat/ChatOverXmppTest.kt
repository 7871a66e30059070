package app.chat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.chat.item.ChatMessage
import app.chat.userinfo.ImageSendViewHolder
import app.chat2.TextMessage
import app.chat2.WinkMessage
import app.database.ChatDatabase
import app.list.BaseListAdapter
import app.message.holder.ChatItemHolder
import app.message.item.ChatInfo
import app.task.UserSession
import backend.BackendServer
import chat.xmpp.extension.IconUrlExtension
import chat.xmpp.extension.ImageExtension
import chat.xmpp.extension.NickExtension
import com.google.gson.Gson
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.manager.FreeTrailManager
import com.wellavex.dating.mobile.ui.MainNavActivity
import com.wellavex.dating.mobile.ui.home.chat.ChatActivity
import com.wellavex.dating.mobile.ui.home.chat.ChatImageDetailActivity
import com.wellavex.dating.mobile.ui.home.chat.notification.item.NewMessageNotification
import com.wellavex.dating.mobile.ui.home.message.MessageFragment
import com.wellavex.dating.mobile.ui.pick.ImageItem
import com.wellavex.dating.mobile.ui.splash.SplashActivity
import com.wellavex.dating.net.backendPost
import com.wellavex.dating.net.backendRegister
import com.wellavex.dating.net.lastStartedIntent
import com.wellavex.dating.net.registerAccount
import com.wellavex.dating.net.showsText
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.filter.MessageTypeFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Two users chat through the real chat server (stubs/chat-server/setup.sh): A is the app, B a second
 * XMPP client. It runs in a JVM of its own (pom.xml), as the app runs in a process of its own: the chat
 * connection manager is a process-wide singleton that signs in as whoever signs in to the app.
 */
@RunWith(RobolectricTestRunner::class)
class ChatOverXmppTest {

    /** A stanza from B to A, built as the app builds one, with B's own nick and avatar URL. */
    private fun fromB(text: String, a: UserBean, b: UserBean) = TextMessage.create(text, b, a).createMessage().apply {
        type = Message.Type.chat
        getExtension<NickExtension>(NickExtension.elementName, NickExtension.namespace).value = b.nickname
        getExtension<IconUrlExtension>(IconUrlExtension.elementName, IconUrlExtension.namespace).value =
            System.getProperty("api.url") + "files/bea.png"
    }

    /** B's rows on A's messages tab. */
    private fun rowsOf(b: UserBean, tab: MessageFragment) =
        tab.adapter!!.items.filterIsInstance<ChatInfo>().filter { it.conversation().user.userId == b.userId }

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
    fun twoUsersChatThroughTheServer() {
        // A signs up through the app, which then logs in to the chat server
        BackendServer.shared()
        registerAccount("a${System.nanoTime()}@example.org")
        val a = UserSession.getInstance().getUserLive().value!!
        // B signs up (the backend makes B's chat account too)
        val dataB = backendRegister("Bea")
        val b = user(dataB)
        // online: logged in, the archive replayed and presence sent (a message that meets the server's handling of
        // that presence may be kept offline until A's next login)
        val connecting = AppConfig::class.java.getDeclaredField("connecting").apply { isAccessible = true }
        waitFor("A online") { AppConfig.instance.isConnected && !connecting.getBoolean(AppConfig.instance) }

        val config = XMPPTCPConnectionConfiguration.builder().setXmppDomain(AppConfig.DOMAIN)
            .setHostAddressByNameOrIp("127.0.0.1").setSecurityMode(ConnectionConfiguration.SecurityMode.required)
            .enableDefaultDebugger().build() // B's traffic printed beside A's
        val connB = XMPPTCPConnection(config)
        val receivedByB = LinkedBlockingQueue<Message>()
        // a stanza listener, since ChatManager hands on only messages with a body (not images)
        connB.addSyncStanzaListener({ receivedByB.add(it as Message) }, MessageTypeFilter.CHAT)
        connB.connect().login(b.userId, dataB.getString("x_token"))

        // B -> A: stored, listed with one unread, and with no screen in front a system notification
        val chatWithA = ChatManager.getInstanceFor(connB).chatWith(JidCreate.entityBareFrom("${a.userId}@${AppConfig.DOMAIN}"))
        chatWithA.send(fromB("hello from B", a, b))
        waitFor("B's message in A's conversation list") { ChatDatabase.getInstance().getRoomListItem(b.userId)?.unreadCount == 1 }
        assertEquals("hello from B", ChatDatabase.getInstance().getRoomListItem(b.userId)!!.lastMessage)
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(notifications).getNotification(1001)
        assertTrue(shadowOf(notification).contentText.contains("Bea"))
        // its tap opens the splash, which hands it on to the main screen
        Robolectric.buildActivity(SplashActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val main = lastStartedIntent()!!
        assertEquals(MainNavActivity::class.java.name, main.component!!.className)
        assertEquals(b.userId, main.getParcelableExtra<NewMessageNotification>("notification")!!.senderId)

        // A -> B: text (as the match dialog sends it) and wink (as a profile sends it)
        ChatMessageHandler.getInstance().sendChatMessage("hello from A", b)
        assertEquals("hello from A", receivedByB.poll(20, TimeUnit.SECONDS)!!.body)
        ChatMessageHandler.getInstance().sendWink(b)
        assertEquals("[wink]", receivedByB.poll(20, TimeUnit.SECONDS)!!.body)

        // A's history with B holds all three; A's own two leave the unread count at one
        waitFor("A's history") { ChatDatabase.getInstance().getMessages(b.userId).size == 3 }
        assertEquals(b.userId, ChatDatabase.getInstance().getMessages(b.userId).single { it is WinkMessage }.opponentUser.userId)
        assertEquals(1, ChatDatabase.getInstance().getRoomListItem(b.userId)!!.unreadCount)

        // A's messages tab: B's like on the strip (GetMessage); one row for B with one unread; a new message from B
        // updates that row, no second row
        backendPost("Like", dataB, "target_users" to "[\"${a.userId}\"]")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val tab = MessageFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        waitFor("B's like on the strip") { showsText(tab.requireView(), "1 Liked") }
        waitFor("B's row") { rowsOf(b, tab).size == 1 }
        chatWithA.send(fromB("still there?", a, b))
        waitFor("B's row updated") { rowsOf(b, tab).singleOrNull()?.conversation()?.unreadCount == 2 }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.message_recyclerView)
        val position = tab.adapter!!.items.indexOf(rowsOf(b, tab).single())
        list.scrollToPosition(position)
        waitFor("B's row on screen") { list.findViewHolderForAdapterPosition(position) is ChatItemHolder }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("Bea", row.findViewById<TextView>(R.id.chat_title).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.unread_text).text.toString())

        // tapping the row opens the chat screen with the whole history
        row.performClick()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, lastStartedIntent()).setup().get()
        waitFor("the newest message on the chat screen") { showsText(chat.window.decorView, "still there?") }
        val history = (chat.findViewById<RecyclerView>(R.id.chats_recyclerView).adapter as BaseListAdapter).items
        assertEquals(listOf("ChatTextReceived", "ChatTextSend", "ChatWinkSend", "ChatTextReceived"),
            history.filterIsInstance<ChatMessage>().map { it.javaClass.simpleName }.reversed())

        // with a running trial, A sends from the chat screen's input
        waitFor("A's trial ready") { FreeTrailManager.getInstance().isReady() }
        FreeTrailManager.getInstance().markStarted()
        waitFor("A's trial") { FreeTrailManager.getInstance().isLimitReached() }
        chat.findViewById<EditText>(R.id.chat_input).setText("typed on the screen")
        chat.findViewById<View>(R.id.button_send_message).performClick()
        assertEquals("typed on the screen", receivedByB.poll(20, TimeUnit.SECONDS)!!.body)

        // an image picked in the chooser is uploaded, then its URL sent
        chat.findViewById<View>(R.id.button_image).performClick()
        val picked = ImageItem().apply { path = File.createTempFile("chat", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path }
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, 1004, Intent().putExtra("extra_result_items", picked as Parcelable))
        val image = receivedByB.poll(20, TimeUnit.SECONDS)!!.getExtension<ImageExtension>(ImageExtension.elementName, ImageExtension.namespace)
        assertTrue(image.link, image.link.startsWith("http"))
        // the sent image, tapped, opens its detail screen; the toolbar's up arrow closes it
        val rows = chat.findViewById<RecyclerView>(R.id.chats_recyclerView)
        waitFor("the sent image on the chat screen") { rows.findViewHolderForAdapterPosition(0) is ImageSendViewHolder }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(ChatImageDetailActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        val toolbar = detail.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        assertTrue(detail.isFinishing)
        connB.disconnect()
    }
}
