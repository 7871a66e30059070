/*
 * Wraps a private SharedPreferences file, named by the subclass's prefsName, with typed getters
 * and setters. Each read returns the given default when the key is absent, and each write opens
 * its own editor and commits synchronously.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

abstract class SharedPrefStore(context: Context) {
    var context: Context = context
    abstract val prefsName: String
    /**
     * Resolved on every access rather than at construction, so prefsName is read only when first
     * used, and a context assigned to the var takes effect on the next call.
     */
    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String): String? {
        return prefs.getString(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return prefs.getInt(key, defValue)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return prefs.getBoolean(key, defValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        return prefs.getLong(key, defValue)
    }

    /**
     * A null value removes the key, since SharedPreferences treats putString(key, null) as remove.
     */
    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).commit()
    }

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).commit()
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).commit()
    }

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).commit()
    }
}
