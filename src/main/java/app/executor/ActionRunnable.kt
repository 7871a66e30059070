/*
 * Wraps a Kotlin lambda as a Runnable so executors accept it.
 */
package app.executor

class ActionRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action.invoke()
    }
}
