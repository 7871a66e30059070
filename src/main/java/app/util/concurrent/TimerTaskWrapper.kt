/*
 * A TimerTask that runs the given action with itself as receiver.
 */
package app.util.concurrent

import java.util.TimerTask

class TimerTaskWrapper(private val action: TimerTask.() -> Unit) : TimerTask() {
    override fun run() = action(this)
}
