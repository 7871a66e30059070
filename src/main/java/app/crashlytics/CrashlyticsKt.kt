package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

/**
 * Library name.
 */
const val LIBRARY_NAME = "fire-cls-ktx"

/**
 * Returns the default [FirebaseCrashlytics] instance for this app.
 */
val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

/**
 * Convenience method for setting custom keys with a lambda function.
 *
 * This method allows for a more "natural" syntax for creating key-value pairs.
 *
 * @param init A lambda which is called on a [CrashlyticsCustomKeys] wrapping this instance.
 */
fun FirebaseCrashlytics.configure(init: CrashlyticsCustomKeys.() -> Unit) {
    // The wrapper lives only while init runs, and each setter writes straight through to this
    // instance, so nothing is batched or deferred.
    CrashlyticsCustomKeys(this).apply(init)
}
