/*
 * Runs tasks on one shared background thread. getInstance lazily builds a single instance along
 * with its executor, and execute queues each task so it runs one at a time, in the order
 * submitted.
 */
package app.database

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/**
 * Executor's thread would never be stopped.
 */
internal class BackgroundExecutor {
    /**
     * Only initExecutor sets this, so execute works only on an instance obtained from getInstance;
     * a directly constructed instance throws on first use.
     */
    private lateinit var backgroundExecutor: ExecutorService

    private fun initExecutor() {
        backgroundExecutor = createSingleThreadExecutor("Background executor service")
    }

    private fun createSingleThreadExecutor(threadName: String): ExecutorService =
        Executors.newSingleThreadExecutor(NamedThreadFactory(threadName))

    fun execute(runnable: Runnable) {
        backgroundExecutor.submit(ForwardingRunnable(runnable))
    }

    companion object {
        private var instance: BackgroundExecutor? = null

        /**
         * Synchronized so that concurrent first calls create exactly one instance, whose executor
         * is set before it is returned.
         */
        @Synchronized
        fun getInstance(): BackgroundExecutor {
            if (instance == null) {
                instance = BackgroundExecutor()
                instance!!.initExecutor()
            }
            return instance!!
        }
    }

    /**
     * Helper to set names to service's threads.
     */
    private class NamedThreadFactory(private val threadName: String) : ThreadFactory {
        override fun newThread(runnable: Runnable): Thread {
            val thread = Thread(runnable, threadName)
            thread.priority = Thread.MIN_PRIORITY
            // A daemon thread does not keep the process alive, and minimum priority only hints
            // that normal work should run first.
            thread.isDaemon = true
            return thread
        }
    }

    private class ForwardingRunnable(private val runnable: Runnable) : Runnable {
        override fun run() {
            runnable.run()
        }
    }
}
