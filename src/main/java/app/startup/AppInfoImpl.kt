/*
 * Supplies the app-wide AppInfo values: the application instance, a debug flag fixed to false, the
 * build's version code as text, and fixed version name and package name strings.
 */
package app.startup

import android.app.Application
import app.config.BuildConfig
import app.core.AppInfo
import com.wellavex.dating.mobile.application.WellavexApplication

class AppInfoImpl : AppInfo {
    override val application: Application
        get() = WellavexApplication.application
    override val isDebug: Boolean
        get() = false
    override val versionCode: String
        get() = BuildConfig.VERSION_CODE.toString()
    override val versionName: String
        get() = "1.0.50"
    override val packageName: String
        get() = "com.sugardaddy.dating.elite"
}
