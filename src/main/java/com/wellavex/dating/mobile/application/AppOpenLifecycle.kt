package com.wellavex.dating.mobile.application

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.chat.AppConfig
import app.log.Logger
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * Notifies the app about its state in back or foreground
 *
 * @property application [Application] singleton instance
 * in which the state change is being notified
 */
class AppOpenLifecycle(val application: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    /**
     * tag use for log purpose
     */
    val tag = AppOpenLifecycle::class.java.simpleName

    /**
     * Used when application goes in background
     */
    private var paused = false

    /**
     * App's running Activities
     */
    private val activityList: LinkedList<Activity>

    /**
     * Reference to the last tracked Activity
     */
    var activityRef: WeakReference<Activity>? = null

    var currentActivity: Activity? = null

    /**
     * Indicates application status in activities callbacks
     */
    var isForeground: Boolean

    init {
        // Observes the whole process, so onPause and onStart below fire for the app as a whole,
        // not for each Activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        application.registerActivityLifecycleCallbacks(this)
        activityList = LinkedList()
        isForeground = true
    }

    /**
     * Track the activities
     *
     * @param act
     */
    private fun trackActivity(act: Activity) {
        // Keeps the existing reference when the same Activity is tracked again. A cleared
        // reference yields null, so any new Activity replaces it.
        if (activityRef == null || act != activityRef?.get()) {
            activityRef = WeakReference(act)
        }
    }

    /**
     * Closes all Activities
     *
     */
    fun finishAll() {
        for (act in activityList) {
            act.finish()
        }
    }

    /**
     * All activities closes except the mentioned one
     *
     * @param activity class to exclude
     */
    fun finishAllExcept(activity: Class<out Activity>) {
        // Compares exact runtime classes, so subclasses of the excluded class are still finished.
        for (act in activityList.filter { it.javaClass != activity }) {
            act.finish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.log(tag, "onActivityCreated() called with: activity = $activity, savedInstanceState = $savedInstanceState")
        // Held strongly until onActivityDestroyed, so finishAll also reaches stopped Activities
        // further back in the stack.
        activityList.add(activity)
        trackActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.log(tag, "onActivityDestroyed() called with: activity = $activity")
        activityList.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.log(tag, "onActivityPaused() called with: activity = $activity")
        // Cleared on pause, so currentActivity is non-null only between an Activity's resume and
        // pause.
        this.currentActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.log(tag, "onActivityResumed() called with: activity = $activity")
        // Reconnects on every resume when the connection is down, so returning to any screen
        // restores it.
        if (!AppConfig.instance.isConnected) {
            AppConfig.instance.connectInBackground()
        }
        trackActivity(activity)
        this.currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger.log(tag, "onActivitySaveInstanceState: $activity")
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.log(tag, "onActivityStarted() called with: activity = $activity")
        trackActivity(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.log(tag, "onActivityStopped() called with: activity = $activity")
    }

    /**
     * Process-level pause, dispatched after the last Activity has paused rather than per Activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Logger.print(tag, "onPause AppOpenLifecycle")
        paused = true
        isForeground = false
    }

    /**
     * This method gets called when application comes to foreground or
     * restore its state (it was previously sent to background)
     *
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Logger.print(tag, "onStart  ${activityRef?.get()}")
        paused = false
        isForeground = true
        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes every notification this app has posted whenever the process comes back to the
        // foreground.
        notificationManager.cancelAll()
    }
}
