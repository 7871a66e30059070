/*
 * Adapts a Kotlin lambda to Runnable; run invokes the stored action on whichever thread calls it.
 */
package app.billing

class ActionRunnable(private val action: () -> Unit) : Runnable {

    override fun run() {
        action()
    }
}
