/*
 * Builds a CancellationException that carries an underlying cause, taking its message either from
 * the cause's text or from an explicit string.
 */
package s.l.y.g.t.fl

import java.util.concurrent.CancellationException

/**
 * With a null cause, both the message and the cause end up null.
 */
@SinceKotlin("1.4")
private inline fun cancellationException(cause: Throwable?): CancellationException = CancellationException(cause?.toString()).apply { initCause(cause) }

@SinceKotlin("1.4")
private inline fun cancellationException(message: String, cause: Throwable): CancellationException = CancellationException(message).apply { initCause(cause) }
