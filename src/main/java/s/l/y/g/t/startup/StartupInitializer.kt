package s.l.y.g.t.startup

import android.content.ComponentName
import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider

/**
 * The app's start-up components are started by androidx.startup's InitializationProvider (manifest) before
 * Application.onCreate; this makes sure the lifecycle-process one ran, which AppOpenLifecycle and the billing
 * observer listen to. A host that creates the manifest's providers on first use instead is asked for the
 * provider here, by its authority, so it starts the components its meta-data names.
 */
object StartupInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        val initializer = AppInitializer.getInstance(context)
        if (!initializer.isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) {
            val provider = context.packageManager.getProviderInfo(ComponentName(context, InitializationProvider::class.java), 0)
            context.contentResolver.acquireContentProviderClient(provider.authority)?.release()
        }
    }
}
