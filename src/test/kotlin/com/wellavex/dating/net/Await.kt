package com.wellavex.dating.net

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.api.AuthRepository
import app.model2.LoginBean
import app.network.callback.CallInfo
import app.network.callback.EmptyApiCallback
import app.task.UserSession
import com.wellavex.dating.mobile.entry.RegisterBean
import com.wellavex.dating.mobile.net.api.ApiFetcher
import com.wellavex.dating.mobile.ui.MainNavActivity
import com.wellavex.dating.mobile.ui.pick.ImageItem
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.File
import java.time.Duration

/** Runs the main looper until [done] holds: the replies of the local backend arrive on the main thread. */
fun await(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** True when a shown text view under [root] contains [text]. */
fun showsText(root: View, text: String): Boolean = when {
    root.visibility != View.VISIBLE -> false
    root is TextView && root.text.toString().contains(text) -> true
    root is ViewGroup -> (0 until root.childCount).any { showsText(root.getChildAt(it), text) }
    else -> false
}

/** The intent of the activity most recently started anywhere in the app (the record is drained). */
fun lastStartedIntent(): Intent? {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    return app.nextStartedActivity.also { while (app.nextStartedActivity != null) Unit } // Robolectric hands the newest first
}

fun lastStarted(): String? = lastStartedIntent()?.component?.className

/** The classes of every activity started since the last look (the record is drained). */
fun allStarted(): List<String> {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    return generateSequence { app.nextStartedActivity }.mapNotNull { it.component?.className }.toList()
}

/** Makes an account through the app's own sign-up call. */
fun registerAccount(email: String, password: String = "secret1") {
    val bean = RegisterBean(email = email, password = password, nickName = "Andy", gender = 1, country = "US")
    bean.setBirthdayDate(1995, 5, 20)
    var made = false
    AuthRepository.register(bean, object : EmptyApiCallback<LoginBean>() {
        override fun onSuccess(data: LoginBean, originJson: String, callInfo: CallInfo) {
            UserSession.getInstance().login(data.userBean!!)
            made = true
        }
    })
    await { made }
}

/** A form POST to the backend replacement as another client sends it: as [who] (its token and uid), or signed out when null; the reply. */
fun backendPost(endpoint: String, who: JSONObject?, vararg fields: Pair<String, String>): JSONObject {
    val form = FormBody.Builder()
    who?.let { form.add("token", it.getString("token")).add("uid", it.getString("uid")) }
    fields.forEach { form.add(it.first, it.second) }
    val request = Request.Builder().url(System.getProperty("api.url") + endpoint).post(form.build()).build()
    return JSONObject(OkHttpClient().newCall(request).execute().body!!.string())
}

/** Signs an account up on the backend replacement directly, not through the app; the reply's data. */
fun backendRegister(nick: String, email: String = "$nick${System.nanoTime()}@example.com"): JSONObject = backendPost(
    "Register", null, "email" to email, "password" to "secret1", "birthday" to "1990-01-01", "gender" to "1", "nick" to nick
).getJSONObject("data")

/** Answers the image picker that [activity] started last, as the picker does: result 1004 with one picked file. */
fun answerImagePicker(activity: Activity) {
    val picked = ImageItem().apply { path = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path }
    shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, 1004,
        Intent().putParcelableArrayListExtra("extra_result_items", arrayListOf(picked)))
}

/** Every fragment under [fm], at any depth. */
fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

/** The newest fragment of type T under [fm], at any depth, once its view exists. */
inline fun <reified T : Fragment> awaitShown(fm: FragmentManager): T {
    await { all(fm).filterIsInstance<T>().lastOrNull()?.view != null }
    return all(fm).filterIsInstance<T>().last()
}

/**
 * The main screens a test opens; [closeAll] after it, so that a later test's scene events reach its own main screen
 * and no reply still on its way to this test lands in the next test's session.
 */
class MainScreens {
    private val opened = mutableListOf<ActivityController<MainNavActivity>>()

    fun open(intent: Intent? = null): MainNavActivity =
        Robolectric.buildActivity(MainNavActivity::class.java, intent).setup().also { opened += it }.get()

    /** The screen after a rotation: the activity is made anew from its saved state. */
    fun recreate(activity: MainNavActivity): MainNavActivity = opened.single { it.get() === activity }.recreate().get()

    fun closeAll() {
        settle()
        opened.forEach { it.pause().stop().destroy() }
        settle()
    }

    /** Lets the app's calls finish and their replies run, until no reply sends another call. */
    private fun settle() {
        val calls = ApiFetcher.getInstance().client().dispatcher
        val busy = { calls.runningCallsCount() + calls.queuedCallsCount() != 0 }
        do {
            await { !busy() }
            shadowOf(Looper.getMainLooper()).idle()
        } while (busy())
    }
}
