package s.l.y.g.t.fn

import java.util.zip.Deflater

/**
 * Without an argument, each call creates a new Deflater at default compression level.
 */
fun k0.deflate(deflater: Deflater = Deflater()): p = p(this, deflater)
