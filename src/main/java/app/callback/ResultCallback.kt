package app.callback

/**
 * Result of an editor screen: isDone is false when it was left without a result.
 */
interface ResultCallback {
    fun onResult(isDone: Boolean, result: Any?) {
    }
}
