/*
 * Sets up process-wide state when the app starts. onCreate publishes this instance in the
 * companion, configures image loading, logging, startup work and analytics, builds the
 * AppOpenLifecycle tracker and opens the chat connection in the background. The companion fields
 * are lateinit, so they can only be read once onCreate has run. onTerminate closes the connection.
 */
package com.wellavex.dating.mobile.application

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.google.firebase.analytics.FirebaseAnalytics
import app.config.BuildConfig
import com.wellavex.dating.mobile.db.location.LocationDaoKt
import com.wellavex.dating.mobile.manager.CloudConfigManager
import com.wellavex.dating.utils.GlideImageLoader
import s.l.y.g.t.appinfo.AppInfoProvider
import app.chat.AppConfig
import app.executor.AppExecutors
import s.l.y.g.t.image.ImageLoaderConfig
import app.startup.AppInfoImpl
import app.log.Logger
import app.push.fcm.NetworkChangeCallback
import app.prefs2.SpUserPrefs
import app.task.UserSession
import s.l.y.g.t.startup.StartupInitializer
import app.session.UiUtils
import java.util.Locale

/**
 *  WellavexApplication application singleton ,used as global configurations
 */
class WellavexApplication : MultiDexApplication() {

    /**
     * Created in onCreate, and reading it before then throws because it is lateinit.
     */
    lateinit var appExecutors: AppExecutors

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        try {
            // Looks up the class by name and invokes its static getInstance(Context) with this
            // application. If the class or method is missing on the device, or the call throws,
            // the exception is dropped and startup continues.
            val clazz = Class.forName("android.sec.clipboard.ClipboardUIManager")
            clazz.getDeclaredMethod(
                "getInstance",
                Context::class.java
            ).invoke(null, this)
        } catch (ignored: Exception) {
        }
        ImageLoaderConfig.getInstance().setImageLoader(GlideImageLoader())
        // Must stay ahead of the AppOpenLifecycle construction below, which reads this lateinit
        // field.
        application = this
        UiUtils.setApplication(this)
        appExecutors = AppExecutors()

        Logger.setDebug(BuildConfig.DEBUG)
            .setEnabled(true)
            .setTag(getString(com.wellavex.dating.R.string.app_name))
            .setShowBorder(false)
            .setShowHeader(false)
            .setPrefix(" ====>")
        StartupInitializer.initialize(this)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        // Its constructor registers it for process and activity lifecycle callbacks, so building
        // it here is what starts foreground and activity tracking.
        appOpenLifecycle = AppOpenLifecycle(application)
        AppInfoProvider.setAppInfo(AppInfoImpl())
        LocationDaoKt.tryPreInit()
        UserSession.getInstance().initialize()
        val countries = ArrayList<String>()
        for (countryCode in Locale.getISOCountries()) {
            val locale = Locale("", countryCode)
            println("Country Name = " + locale.displayCountry)
            countries.add(locale.displayCountry)
        }

        AppConfig.instance.connectInBackground()
        NetworkChangeCallback.getInstance().registerCallback()
        // Incremented once per process start, since onCreate runs once per process; for example, a
        // stored count of 4 becomes 5.
        SpUserPrefs.launchCount = SpUserPrefs.launchCount + 1
        CloudConfigManager.getInstance().initFirebaseConfig()
        FirebaseAnalytics.getInstance(this).setUserProperty("is_debug", BuildConfig.DEBUG.toString())

    }

    override fun onTerminate() {
        AppConfig.instance.disconnect()
        super.onTerminate()
    }

    companion object {
        lateinit var application: WellavexApplication
        internal lateinit var appOpenLifecycle: AppOpenLifecycle
        const val appUuid = "00000001-0001-0001-0001-c4b301cf117f"
    }
}
