package app.core

import android.app.Application

/**
 * What the request headers tell the backend about this build. AppInfoImpl gives the values.
 */
interface AppInfo {
    val application: Application
    val isDebug: Boolean
    val versionCode: String
    val versionName: String
    val packageName: String
    val appVersion: String
        get() = versionName
}
