package codec.gs1.expanded

import app.chord.ChordBitmapEncoder
import app.chord.ChordEntry
import com.google.zxing.oned.rss.DataCharacter
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Builds numeric general-purpose bits (7 bits per digit pair, digit 10 = FNC1), packs them into
 * 12-bit values with ChordBitmapEncoder and decodes the AI fields.
 */
class ExpandedFieldDecoderTest {

    private fun decode(vararg pairs: Pair<Int, Int>): String {
        val raw = pairs.joinToString("") { (a, b) -> Integer.toBinaryString(11 * a + b + 8).padStart(7, '0') }
        val values = raw.padEnd((raw.length + 11) / 12 * 12, '0').chunked(12).map { DataCharacter(it.toInt(2), 0) }
        // The encoder writes only the second value of the first entry.
        val entries = listOf(ChordEntry(null, values[0], null, false)) +
            values.drop(1).chunked(2).map { ChordEntry(it[0], it.getOrNull(1), null, false) }
        return ExpandedFieldDecoder(ChordBitmapEncoder.encode(entries)).decodeAll(StringBuilder(), 0)
    }

    @Test
    fun fnc1EndsTheFieldAndKeepsEveryDigit() {
        // (5, FNC1): the 5 belongs to the batch field.
        assertEquals("(10)12345(21)99", decode(1 to 0, 1 to 2, 3 to 4, 5 to 10, 2 to 1, 9 to 9))
        // (FNC1, 2): the 2 is carried into the next field.
        assertEquals("(10)1234(21)99", decode(1 to 0, 1 to 2, 3 to 4, 10 to 2, 1 to 9, 9 to 10))
    }
}
