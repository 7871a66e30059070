/*
 * Wraps a lambda and hands it to the app-wide disk, network or main-thread executor.
 */
package app.executor

import app.user.extensions.AppContext

fun runOnDiskIO(f: () -> Unit) {
    AppContext.get().appExecutors.diskIO.execute(ActionRunnable(f))
}

fun runOnNetworkIO(f: () -> Unit) {
    AppContext.get().appExecutors.networkIO.execute(ActionRunnable(f))
}

fun runOnMainThread(f: () -> Unit) {
    AppContext.get().appExecutors.mainThread.execute(ActionRunnable(f))
}
