package s.l.y.g.t.startup

import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer

/**
 * Runs the app's start-up components once, before the parts of Application.onCreate that rely on
 * them: AppOpenLifecycle and the billing observer listen to ProcessLifecycleOwner.
 */
object StartupInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        AppInitializer.getInstance(context).initializeComponent(ProcessLifecycleInitializer::class.java)
    }
}
