/*
 * Registers a fresh backend account over plain HTTP, saves its token, signs the user in, then
 * opens the chat screen for a peer and taps send. It then checks two things: a billing fragment or
 * a trial dialog now sits among the chat fragment's child fragments, and the local database holds
 * no message for that peer. The order matters: the token and user must be in the session before
 * the activity is built. The main looper is idled after each step so that posted work has run
 * before the next step reads it.
 */
package app.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.database.ChatDatabase
import app.task.UserSession
import backend.BackendServer
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.billing.fragment.BillingFragment
import com.wellavex.dating.mobile.ui.home.chat.ChatActivity
import com.wellavex.dating.mobile.ui.home.chat.ChatFragment
import com.wellavex.dating.mobile.ui.home.chat.dialog.TrailStartDialog
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sending needs a purchase, membership or a running trial: an unpaid sender gets a paywall, nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class ChatPaywallTest {
    @Test
    fun unpaidSenderIsStopped() {
        BackendServer.shared() // signs in as the app does: a backend account's token, then the user
        // The nanoTime suffix gives every run a new address, so registration never meets an email
        // from an earlier run.
        val form = FormBody.Builder().add("email", "pay${System.nanoTime()}@example.com").add("password", "secret1")
            .add("birthday", "1990-01-01").add("gender", "1").add("nick", "Me").build()
        val data = JSONObject(OkHttpClient().newCall(Request.Builder().url(System.getProperty("api.url") + "Register").post(form).build())
            .execute().body!!.string()).getJSONObject("data")
        UserSession.getInstance().saveToken(data.getString("token"))
        // The session user is built only from the register response's uid plus a fixed nickname
        // and gender, not from a fetched profile.
        UserSession.getInstance().login(UserBean(userId = data.getString("uid"), nickname = "Me", gender = 1))
        shadowOf(Looper.getMainLooper()).idle()
        // The peer exists only in the intent's "receive_id" extra; the database check at the end
        // queries the same literal id.
        val peer = UserBean(userId = "peer-1", nickname = "Peer")
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("receive_id", peer)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as ChatFragment

        chat.requireView().findViewById<EditText>(R.id.chat_input).setText("hello")
        chat.requireView().findViewById<View>(R.id.button_send_message).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = chat.childFragmentManager.fragments
        // Either fragment counts as the paywall; the whole fragment list goes into the failure
        // message to show what appeared instead.
        assertTrue(shown.toString(), shown.any { it is BillingFragment || it is TrailStartDialog })
        assertEquals(0, ChatDatabase.getInstance().getMessages("peer-1").size)
    }
}
