/*
 * Opens the report screen for a user id, taps a reason row and then the submit button. Setup
 * registers "target" and "me", and signs in as "me". report() builds the activity with the id
 * extra; row() scrolls to a position and idles so the row exists before it is tapped. A real uid
 * closes the screen with a toast and leaves a backend record whose reason is "[2]". An unknown uid
 * drives the view model's result to 1 and leaves the screen open.
 */
package com.wellavex.dating.mobile.ui.report

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ReportViewModel
import app.task.UserSession
import backend.BackendServer
import backend.reportRecords
import com.google.gson.Gson
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.net.await
import com.wellavex.dating.net.backendRegister
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Report a user: the report reaches the backend replacement; "received" only when the server took it. */
@RunWith(RobolectricTestRunner::class)
class ReportScreenTest {

    /**
     * The Register reply's data for the reported account; its uid goes into the intent and finds
     * the record.
     */
    private lateinit var target: JSONObject

    @Before
    fun signIn() {
        BackendServer.shared()
        target = backendRegister("target")
        val me = backendRegister("me")
        UserSession.getInstance().saveToken(me.getString("token"))
        UserSession.getInstance().login(Gson().fromJson(me.getJSONObject("profile").toString(), UserBean::class.java))
    }

    @Test
    fun aReportReachesTheServer() {
        val activity = report(target.getString("uid"))
        await { activity.isFinishing }
        assertEquals(string(R.string.solve_issu), toastText())
        // The shared backend keeps earlier reports, so the newest one for this target's uid is the
        // one checked.
        val sent = BackendServer.shared().reportRecords().last { it["target_uid"] == target.getString("uid") }
        // Tapping the row at position 1 is recorded as the reason list "[2]".
        assertEquals("[2]", sent["reason"])
    }

    @Test
    fun aRefusedReportIsNotReceived() {
        // No account has this uid, so the server refuses the report.
        val activity = report("no-such-user")
        val model = ViewModelProvider(activity).get(ReportViewModel::class.java)
        await { model.result.value == 1 }
        assertFalse(activity.isFinishing)
    }

    /** Opens the report screen for [uid], ticks the first reason and taps the report button. */
    private fun report(uid: String): ReportActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java).putExtra(ReportActivity.EXTRA_USER_ID, uid)
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.report_recyleviwe)
        row(list, 1).performClick()
        // Position 9 is the row whose button sends the report; it is tapped only after the reason
        // is chosen.
        row(list, 9).findViewById<View>(R.id.button).performClick()
        return activity
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        // The !! throws when the position is past the list's end or the row was not laid out.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun toastText() = ShadowToast.getLatestToast()!!.view!!.findViewById<TextView>(R.id.toast_content).text.toString()

}
