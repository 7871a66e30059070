package s.l.y.g.t.fn

fun m0.buffer(): o = h0(this)

fun k0.buffer(): n = g0(this)

/**
 * JvmName pins the JVM-visible name of this top-level function to blackhole.
 */
@JvmName("blackhole") fun blackhole(): k0 = l()
