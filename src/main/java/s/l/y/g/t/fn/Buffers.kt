package s.l.y.g.t.fn

import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source

fun Source.buffer(): BufferedSource = h0(this)

fun Sink.buffer(): BufferedSink = g0(this)

/**
 * JvmName pins the JVM-visible name of this top-level function to blackhole.
 */
@JvmName("blackhole") fun blackhole(): Sink = l()
