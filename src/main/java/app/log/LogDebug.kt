package app.log

/** Logs the arguments under this string as the tag (debug level). */
fun String.logDebug(vararg args: Any?) = Logger.debug(this, *args)
