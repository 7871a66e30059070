/*
 * Writes log lines to the Android log under one shared tag, with settings held in this single
 * object. The Application sets the flags once through the chained setters, and every later call
 * reads them. Each public logging method only picks a priority and passes its arguments to out, so
 * all filtering and formatting happen in one place.
 */
package app.log

import android.util.Log

/**
 * App log: every call joins its arguments into one line under the configured tag. Set up once by
 * the Application through the chain setDebug(..).setEnabled(..).setTag(..)...
 */
object Logger {
    /**
     * When false, only WARN and ERROR calls reach the log; when true, DEBUG and INFO pass as well.
     */
    private var debug = false
    /**
     * Turns off every priority, errors included, when false.
     */
    private var enabled = true
    private var tag = "Logger"
    private var showBorder = false
    private var showHeader = false
    private var prefix = ""

    @JvmStatic fun setDebug(debug: Boolean) = apply { this.debug = debug }
    fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
    fun setTag(tag: String) = apply { this.tag = tag }
    fun setShowBorder(showBorder: Boolean) = apply { this.showBorder = showBorder }
    fun setShowHeader(showHeader: Boolean) = apply { this.showHeader = showHeader }
    fun setPrefix(prefix: String) = apply { this.prefix = prefix }

    /**
     * Every name from here down is an alias that differs only in the priority it passes: DEBUG,
     * INFO, WARN or ERROR.
     */
    @JvmStatic fun log(vararg args: Any?) = out(Log.DEBUG, args)
    @JvmStatic fun d(vararg args: Any?) = out(Log.DEBUG, args)
    @JvmStatic fun debug(vararg args: Any?) = out(Log.DEBUG, args)
    @JvmStatic fun print(vararg args: Any?) = out(Log.DEBUG, args)
    @JvmStatic fun logValue(vararg args: Any?) = out(Log.DEBUG, args)
    @JvmStatic fun logValues(vararg args: Any?) = out(Log.DEBUG, args)
    @JvmStatic fun logMessage(vararg args: Any?) = out(Log.DEBUG, args)
    @JvmStatic fun logWithTag(vararg args: Any?) = out(Log.DEBUG, args)
    @JvmStatic fun info(vararg args: Any?) = out(Log.INFO, args)
    @JvmStatic fun report(vararg args: Any?) = out(Log.INFO, args)
    @JvmStatic fun w(vararg args: Any?) = out(Log.WARN, args)
    @JvmStatic fun warn(vararg args: Any?) = out(Log.WARN, args)
    @JvmStatic fun e(vararg args: Any?) = out(Log.ERROR, args)
    @JvmStatic fun logError(vararg args: Any?) = out(Log.ERROR, args)

    private fun out(priority: Int, args: Array<out Any?>) {
        // Example: with debug off, info("x") is dropped because INFO is below WARN, while w("x")
        // is written.
        if (!enabled || (!debug && priority < Log.WARN)) return
        // Stack index 2 skips this method and the public alias that called it, so the header names
        // the code one frame further up.
        val header = if (showHeader) Throwable().stackTrace.getOrNull(2)?.let { formatTraceElement(it) } + " " else ""
        // A Throwable argument prints as its full stack trace; each other argument uses toString,
        // so a null becomes "null". Example: d("id", 5) writes "id 5".
        val text = args.joinToString(" ") { if (it is Throwable) Log.getStackTraceString(it) else it.toString() }
        Log.println(priority, tag, "$prefix$header$text")
    }
}
