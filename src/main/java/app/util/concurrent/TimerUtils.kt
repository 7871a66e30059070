/*
 * Builds java.util.Timer instances and schedules lambdas on them. Each new* function creates a
 * fresh Timer through newTimer and schedules one task through the matching Timer extension. That
 * extension wraps the action with createTimerTask and returns the task, so the caller can cancel
 * it. Repeating variants use Timer.schedule, which waits a fixed delay after each run. Fixed-rate
 * variants use scheduleAtFixedRate, which tries to catch up after late runs.
 */
package app.util.concurrent

import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.PublishedApi

object TimerUtils{

    /**
     * Returns the new Timer, whose thread stays alive until it is cancelled; with daemon false,
     * that thread can keep the JVM running.
     */
    inline fun newFixedRateTimer(
        name: String? = null, daemon: Boolean = false,
        initialDelay: Long = 0L, period: Long,
        crossinline action: TimerTask.() -> Unit
    ) : Timer {
        return newTimer(name, daemon).also { it.scheduleFixedRate(initialDelay, period, action) }
    }

    inline fun newFixedRateTimerAt(
        name: String? = null, daemon: Boolean = false,
        startAt: Date, period: Long,
        crossinline action: TimerTask.() -> Unit
    ) : Timer {
        return newTimer(name, daemon).also { it.scheduleFixedRateAt(startAt, period, action) }
    }


    inline fun newRepeatingTimer(
         name: String? = null, daemon: Boolean = false,
         initialDelay: Long = 0L, period: Long,
         crossinline action: TimerTask.() -> Unit
     ) : Timer {
         return newTimer(name, daemon).also { it.scheduleRepeatingTask(initialDelay, period, action) }
     }

     inline fun newRepeatingTimerAt(
         name: String? = null, daemon: Boolean = false,
         startAt: Date, period: Long,
         crossinline action: TimerTask.() -> Unit
     ) : Timer {
         return newTimer(name, daemon).also { it.scheduleAtPeriod(startAt, period, action) }
     }

     inline fun Timer.scheduleRepeatingTask(delay: Long, period: Long, crossinline action: TimerTask.() -> Unit) = createTimerTask(action).also{
        schedule(it, delay, period)
     }

     inline fun Timer.scheduleOnce(delay: Long, crossinline action: TimerTask.() -> Unit) = createTimerTask(action).also{
        schedule(it, delay)
     }

     inline fun Timer.scheduleAtPeriod(time: Date, period: Long, crossinline action: TimerTask.() -> Unit) = createTimerTask(action).also{
        schedule(it, time, period)
     }

     inline fun Timer.scheduleAtTime(time: Date, crossinline action: TimerTask.() -> Unit) = createTimerTask(action).also{
        schedule(it, time)
     }

     inline fun Timer.scheduleFixedRate(delay: Long, period: Long, crossinline action: TimerTask.() -> Unit) = createTimerTask(action).also{
        scheduleAtFixedRate(it, delay, period)
     }

     inline fun Timer.scheduleFixedRateAt(time: Date, period: Long, crossinline action: TimerTask.() -> Unit) = createTimerTask(action).also{
        scheduleAtFixedRate(it, time, period)
     }


    /**
     * PublishedApi lets the public inline functions call this internal factory. A null name gives
     * an unnamed Timer.
     */
    @PublishedApi
    internal fun newTimer(name: String?, isDaemon: Boolean) = name?.let { Timer(it, isDaemon) } ?: Timer(isDaemon)

    /**
     * The action runs with the task as receiver, so it can call cancel() to stop its own repeats.
     */
    inline fun createTimerTask(crossinline action: TimerTask.() -> Unit) = object :TimerTask(){
        override fun run() = action()
    }
}
