package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Class for setting custom keys on the [FirebaseCrashlytics] instance.
 */
class CrashlyticsCustomKeys(private val crashlytics: FirebaseCrashlytics) {

    /**
     * Sets a double value to be associated with a given key.
     *
     * @param key A String key associated with the value.
     * @param value A double value for the key and value pair.
     */
    fun setDoubleKey(key: String, value: Double) {
        // The typed names keep the stored type explicit at call sites. For example,
        // setLongKey("n", 3) stores a Long, while a bare setCustomKey("n", 3) would resolve to the
        // Int overload.
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a float value to be associated with a given key.
     *
     * @param key A String key associated with the value.
     * @param value A float value for the key and value pair.
     */
    fun setFloatKey(key: String, value: Float) {
        // A Float stays a Float here and is not widened to Double, so setFloatKey and setDoubleKey
        // with the same number call different overloads.
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets an int value to be associated with a given key.
     *
     * @param key A String key associated with the value.
     * @param value An int value for the key and value pair.
     */
    fun setIntKey(key: String, value: Int) {
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a long value to be associated with a given key.
     *
     * @param key A String key associated with the value.
     * @param value A long value for the key and value pair.
     */
    fun setLongKey(key: String, value: Long) {
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a String value to be associated with a given key.
     *
     * @param key A String key associated with the value.
     * @param value A String value for the key and value pair.
     */
    fun setStringKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Sets a boolean value to be associated with a given key.
     *
     * @param key A String key associated with the value.
     * @param value A boolean value for the key and value pair.
     */
    fun setBooleanKey(key: String, value: Boolean) {
        crashlytics.setCustomKey(key, value)
    }
}
