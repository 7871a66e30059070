/*
 * Registers a fresh account on the local backend over HTTP, signs it in, and follows the free
 * trial through FreeTrailManager and ConditionManager. It checks three stages in order: the trial
 * is ready but grants no access, then it is started and grants access, then a second request is
 * refused. Each check polls the main looper, because the manager's server replies are delivered
 * there.
 */
package com.wellavex.dating.mobile.manager

import android.os.Looper
import app.task.UserSession
import backend.BackendServer
import com.wellavex.dating.mobile.entry.UserBean
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FreeTrailManagerTest {

    /**
     * Drains the main looper on each pass, so that callbacks posted to the main thread run, then
     * tests the condition. It sleeps 50 ms between passes and returns false at the deadline
     * instead of throwing. The default 10_000 ms gives about 200 passes.
     */
    private fun waitFor(millis: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun theTrialStartsOnceADayAndLetsChatThroughWhileItRuns() {
        BackendServer.shared()
        // The nanoTime suffix gives each run an address it has not registered before.
        val form = FormBody.Builder().add("email", "trial${System.nanoTime()}@example.com").add("password", "secret1")
            .add("birthday", "1990-01-01").add("gender", "1").add("nick", "Tom").build()
        // The path is appended directly to the api.url property, so that property has to end with
        // a path separator.
        val reply = OkHttpClient().newCall(Request.Builder().url(System.getProperty("api.url") + "Register").post(form).build())
            .execute().body!!.string()
        val account = JSONObject(reply).getJSONObject("data")
        val trial = FreeTrailManager.getInstance()
        // The token is stored before login, since signing in starts the server lookup described
        // below.
        UserSession.getInstance().saveToken(account.getString("token"))
        UserSession.getInstance().login(UserBean(userId = account.getString("uid")))

        // signing in recomputes the trial from the server's times: not used today, so it is ready
        assertTrue(waitFor { trial.isReady() })
        // A ready trial that has not been started does not grant access.
        assertFalse(ConditionManager.getInstance().hasAccess())

        trial.markStarted()
        assertTrue(waitFor { trial.isLimitReached() })
        assertTrue(ConditionManager.getInstance().hasAccess())
        // The remaining time must be positive and no longer than one full trial.
        assertTrue(trial.getLimitRemainingTime() in 1..trial.getTrailDurationMillis())

        // the server refuses a second start on the same day
        var startedAgain = false
        trial.requestTrail { startedAgain = true }
        // The assertion expects the callback never to run within 3 s, so this test always waits
        // the full 3 seconds here.
        assertFalse(waitFor(3_000) { startedAgain })
    }
}
