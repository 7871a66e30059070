/*
 * Gives code that has no Context of its own the application object, its Context and Resources, and
 * a weak reference to the activity the application's AppOpenLifecycle tracked. Every getter and
 * alias reaches the same WellavexApplication.application, and the two top-level functions at the
 * end forward to this object.
 */
package app.user.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import com.wellavex.dating.mobile.application.WellavexApplication
import java.lang.ref.WeakReference

/**
 * The application and its top activity, for code with no context of its own.
 */
object AppContext {
    private var launchActivity: Class<*>? = null

    @JvmStatic fun get(): WellavexApplication = WellavexApplication.application
    @JvmStatic fun getApplication(): WellavexApplication = get()
    @JvmStatic fun getInstance(): WellavexApplication = get()
    /**
     * Returns the object itself, so callers reach topActivity through it.
     */
    @JvmStatic fun getActivityTracker() = this

    @JvmStatic fun getContext(): Context = get()
    @JvmStatic fun getAppContext(): Context = get()
    val context: Context @JvmName("context") get() = get()

    @JvmStatic fun getAppResources(): Resources = get().resources
    @JvmStatic fun getResources(): Resources = getAppResources()
    @JvmStatic fun resources(): Resources = getAppResources()
    val resources: Resources @JvmName("resourcesValue") get() = getAppResources()

    /** The last activity the app tracked (AppOpenLifecycle). */
    val topActivity: WeakReference<Activity>? get() = WellavexApplication.appOpenLifecycle.activityRef
    /**
     * Same reference as topActivity. It can be null, and its activity can be cleared once
     * collected, so callers check get() before using it.
     */
    fun getTopActivityRef(): WeakReference<Activity>? = topActivity

    fun setLaunchActivity(cls: Class<*>) {
        launchActivity = cls
    }
}

fun getAppContext(): Context = AppContext.getAppContext()

fun getAppResources(): Resources = AppContext.getAppResources()
