/*
 * Lock helpers; the public one lets a thread that holds read locks still take the write lock.
 */
package app.util.concurrent

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

object LockUtils {

    private inline fun <T> ReentrantReadWriteLock.withReadLock(action: () -> T): T {
        val rl = readLock()
        rl.lock()
        try {
            return action()
        } finally {
            rl.unlock()
        }
    }

    private inline fun <T> Lock.withLock(action: () -> T): T {
        lock()
        try {
            return action()
        } finally {
            unlock()
        }
    }

    /**
     * The read holds are retaken while the write lock is still held, which the lock permits as a
     * downgrade, so no writer can get in before them. Example: two read holds give rrc 2, while a
     * thread that is already writing gets rrc 0.
     */
    inline fun <T> ReentrantReadWriteLock.withWriteLock(action: () -> T): T {
        val rl = readLock()
        val wl = writeLock()
        // read holds must be released before the write lock can be taken; they are restored afterwards
        val rrc = if (writeHoldCount == 0) readHoldCount else 0
        for (i in 0 until rrc) rl.unlock()
        wl.lock()
        try {
            return action()
        } finally {
            for (i in 0 until rrc) rl.lock()
            wl.unlock()
        }
    }
}
