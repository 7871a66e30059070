/*
 * Creates a thread that runs the given block, applies only the options that were supplied, and
 * starts it unless start is false. The Thread is returned either way.
 */
package app.util.concurrent

object ThreadUtils {

    private inline fun <T> ThreadLocal<T>.getOrCompute(action: () -> T) = get() ?: action().also { set(it) }

     fun newThread(
        start: Boolean = true,
        isDaemon: Boolean = false,
        contextClassLoader: ClassLoader? = null,
        name: String? = null,
        priority: Int = -1,
        block: () -> Unit
    ): Thread {
        val rst = object : Thread() {
            override fun run() {
                block()
            }

        }
        if (isDaemon) rst.isDaemon = true
        // The default of -1 keeps the inherited priority; a value above Thread.MAX_PRIORITY makes
        // setPriority throw.
        if (priority > 0) rst.priority = priority
        if (name != null) rst.name = name
        if (contextClassLoader != null) rst.contextClassLoader = contextClassLoader
        if (start) {
            rst.start()
        }
        return rst
    }
}
