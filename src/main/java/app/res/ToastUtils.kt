/*
 * Shows centred toasts from any thread. Each public call wraps its work in onMainThread, which
 * runs it at once on the main thread or posts it to the main looper. Toasts are built from the
 * application context. Long toasts sit at the exact centre, and short toasts sit 200 pixels above
 * it.
 */
package app.res

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import app.user.extensions.AppContext

object ToastUtils {
    /**
     * safeShow repeats the main-thread check for show(); when called from the functions below, it
     * is already on the main thread and runs directly.
     */
    fun Toast.safeShow() = onMainThread { show() }

    /**
     * Toast.makeText needs a Looper thread as well, so off the main thread the toast is built and
     * shown on the main looper.
     */
    private fun onMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            // A new Handler is created for each off-thread call, and the action runs later, so the
            // caller returns before the toast exists.
            Handler(Looper.getMainLooper()).post(action)
        }
    }

    /**
     * 展示toast
     */
    fun showCenterLong(@StringRes resId: Int) = onMainThread {
        Toast.makeText(AppContext.getAppContext(), resId, Toast.LENGTH_LONG)
                .apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    safeShow()
                }
    }

    /**
     * 展示toast
     */
    fun showCenterLong(text: CharSequence) = onMainThread {
        Toast.makeText(AppContext.getAppContext(), text, Toast.LENGTH_LONG)
            .apply {
                setGravity(Gravity.CENTER, 0, 0)
                safeShow()
            }
    }

    /**
     * 展示toast
     */
    fun showCenterShort(@StringRes resId: Int) = onMainThread {
        Toast.makeText(AppContext.getAppContext(), resId, Toast.LENGTH_SHORT)
                .apply {
                    // A negative y offset moves the toast upward from the centre.
                    setGravity(Gravity.CENTER, 0, -200)
                    safeShow()
                }
    }

    /**
     * 展示toast
     */
    fun showCenterShort(text: CharSequence) = onMainThread {
        Toast.makeText(AppContext.getAppContext(), text, Toast.LENGTH_SHORT)
            .apply {
                setGravity(Gravity.CENTER, 0, -200)
                safeShow()
            }
    }
}
