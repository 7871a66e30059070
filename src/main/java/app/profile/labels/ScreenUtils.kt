/*
 * Screen helpers: the display width in pixels, the status bar height from the framework's
 * dimension resource, and status bar coloring for an Activity or a Window. The color helpers also
 * make content lay out under the status bar.
 */
package app.profile.labels

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.user.extensions.AppContext
import com.wellavex.dating.mobile.application.WellavexApplication

object ScreenUtils {
    fun getScreenWidth(): Int {
        // Uses the application's WindowManager, so the result is the default display's width, not
        // a particular window's. It is recomputed on every call.
        val wm = WellavexApplication.application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point.x
    }

    fun getStatusBarHeight(): Int {
        // Looks up the framework dimension by name. Valid ids are positive, so 0 means it was not
        // found and the height falls back to 0.
        val resourceId = AppContext.getResources().getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            AppContext.getResources().getDimensionPixelSize(resourceId)
        } else 0
    }

    fun setActivityStatusBarColor(activity: Activity, color: Int) {
        // Does nothing below API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val w = activity.window
            if (w != null) {
                var flags = w.decorView.systemUiVisibility // get current flag
                // The flag lets content draw behind the status bar, so layouts may need
                // getStatusBarHeight as top padding. OR keeps the flags already set.
                flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // add LAYOUT_FULLSCREEN to flag
                w.decorView.systemUiVisibility = flags
                w.statusBarColor = color
            }
        }
    }

    fun setWindowStatusBarColor(window: Window, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var flags = window.decorView.systemUiVisibility // get current flag
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // add LAYOUT_FULLSCREEN to flag
            window.decorView.systemUiVisibility = flags
            window.statusBarColor = color
        }
    }

    /**
     * JvmName avoids a JVM clash between this getter and getScreenWidth(). Each read calls
     * getScreenWidth again.
     */
    val screenWidth: Int @JvmName("screenWidth") get() = getScreenWidth()
}
