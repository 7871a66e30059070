package s.l.y.g.t.startup

import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer

/**
 * The app's start-up components are started by androidx.startup's InitializationProvider (manifest) before
 * Application.onCreate; this makes sure the lifecycle-process one ran, which AppOpenLifecycle and the billing
 * observer listen to.
 */
object StartupInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        val initializer = AppInitializer.getInstance(context)
        if (initializer.isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) {
            initializer.initializeComponent(ProcessLifecycleInitializer::class.java)
        }
    }
}
