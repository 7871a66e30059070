package s.l.y.g.t.appinfo

import app.core.AppInfo

/**
 * Holds the AppInfo set at start-up for the parts that build request headers.
 */
object AppInfoProvider {
    @Volatile
    private var appInfo: AppInfo? = null

    @JvmStatic
    fun setAppInfo(info: AppInfo) {
        appInfo = info
    }

    @JvmStatic
    fun getAppInfo(): AppInfo = appInfo ?: error("AppInfoProvider.setAppInfo was not called")
}
