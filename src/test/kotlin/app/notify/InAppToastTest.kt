/*
 * Registers two backend users, signs in as one and builds a foreground activity. It then feeds a
 * chat stanza to ChatMessageHandler and a push to FMSService, reading the latest toast's title
 * view after each. The avatar is a real 8x8 PNG on disk, passed as a file URI. Native graphics
 * mode lets Bitmap.compress write real PNG bytes. A separate test calls ToastUtils from a worker
 * thread and checks that nothing is thrown and the toast still appears.
 */
package app.notify

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.chat.ChatMessageHandler
import app.chat2.TextMessage
import app.res.ToastUtils
import app.task.UserSession
import backend.BackendServer
import chat.xmpp.extension.IconUrlExtension
import chat.xmpp.extension.NickExtension
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.service.FMSService
import com.wellavex.dating.net.await
import com.wellavex.dating.net.backendRegister
import org.jivesoftware.smack.packet.Message
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** With a screen in front, a chat message and a push from a sender with an avatar each show their in-app toast. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InAppToastTest {

    private fun toastTitle(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_title)?.text?.toString()

    @Test
    fun aChatMessageAndAPushShowTheirToasts() {
        BackendServer.shared()
        // Each call registers a fresh account and maps its profile JSON to a UserBean.
        val user = { nick: String -> Gson().fromJson(backendRegister(nick).getJSONObject("profile").toString(), UserBean::class.java) }
        val me = user("Me")
        val bea = user("Bea")
        UserSession.getInstance().login(me)
        val avatar = File.createTempFile("avatar", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The resumed activity provides the screen in front that these toasts are tested under.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()

        // a chat message from Bea, as the chat server delivers it
        val message = TextMessage.create("hello", bea, me).createMessage().apply {
            type = Message.Type.chat
            getExtension<NickExtension>(NickExtension.elementName, NickExtension.namespace).value = bea.nickname
            getExtension<IconUrlExtension>(IconUrlExtension.elementName, IconUrlExtension.namespace).value = Uri.fromFile(avatar).toString()
        }
        // The stanza is handed in directly, with no chat connection; the nick extension carries
        // the name expected as the toast title.
        ChatMessageHandler.getInstance().handleIncomingChat(message)
        await { toastTitle() != null }
        assertEquals(bea.nickname, toastTitle())

        // a like pushed for Bea
        ShadowToast.reset()
        // The earlier toast is cleared first, so the wait below can only be met by the push's
        // toast, titled from gcm.notification.title.
        FMSService().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "3"); putString("id", bea.userId); putString("icon", Uri.fromFile(avatar).toString())
            putString("gcm.notification.title", "Bea"); putString("gcm.notification.body", "Bea liked you")
        }))
        await { toastTitle() != null }
        assertEquals("Bea", toastTitle())
    }

    @Test
    fun aToastAskedForOffTheMainThreadIsShown() {
        val worker = Thread { ToastUtils.showCenterShort("sent from a worker") }
        var failure: Throwable? = null
        // An exception on the worker is captured here instead of being lost, and is asserted null
        // after join.
        worker.setUncaughtExceptionHandler { _, e -> failure = e }
        worker.start()
        worker.join()
        assertEquals(null, failure)
        // The toast appears only after a later pass, so it is polled for.
        await { ShadowToast.getTextOfLatestToast() == "sent from a worker" }
    }
}
