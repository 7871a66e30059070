package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Provides context based shared preferences for concrete implementation
 *
 * @param context The Context object to use when accessing SharedPreferences for
 * this context.
 */
abstract class ContextPreferences(context: Context) {
    var context: Context = context
    abstract val prefsName: String
    /**
     * Opened once in the constructor with MODE_PRIVATE, so assigning a new context later does not
     * switch the file.
     */
    private val prefs: SharedPreferences =
        this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
}
