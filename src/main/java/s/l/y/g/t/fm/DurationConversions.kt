/*
 * Converts a java.time.Duration to a Double by passing its seconds and nano fields through package
 * helpers, and converts back through Duration.ofSeconds.
 */
package s.l.y.g.t.fm

import java.time.Duration
import kotlin.time.ExperimentalTime
import s.l.y.g.t.em.d
import s.l.y.g.t.em.e

@ExperimentalTime
@SinceKotlin("1.3")
private inline fun Duration.toKotlinDouble(): Double = d.s0(e.N(seconds), e.G(nano))

@ExperimentalTime
@SinceKotlin("1.3")
private inline fun Double.toJavaDuration(): Duration = Duration.ofSeconds(d.Z(this).toLong(), d.f0(this).toLong())
