/*
 * Wraps a Sink in an okio DeflaterSink, creating a Deflater with the default compression level
 * when none is passed.
 */
package s.l.y.g.t.fn

import java.util.zip.Deflater
import okio.DeflaterSink
import okio.Sink

fun Sink.deflate(deflater: Deflater = Deflater()): DeflaterSink = DeflaterSink(this, deflater)
