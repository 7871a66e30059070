/*
 * Packs a list of chord entries into a ZXing BitArray of 12-bit fields. The first entry gives only
 * its second value. Each later entry gives its first value and then, when present, its second
 * value, so the fields run in list order with no gaps.
 */
package app.chord;

import java.util.List;

public final class ChordBitmapEncoder {

    private ChordBitmapEncoder() {

    }

    // Writes 12 bits per value, most significant bit first.
    public static com.google.zxing.common.BitArray encode(List<ChordEntry> chords) {
        int idx = 0;
        // Every entry gives two fields except the first, which gives one, and the last gives one
        // fewer when its second is null. For three entries with a non-null last second: 3 * 2 - 1
        // = 5 fields, 60 bits.
        int size = chords.size() * 2 - 1;
        if (chords.get(chords.size() - 1).getSecond() == null) {
            size--;
        }

        com.google.zxing.common.BitArray bitArray = new com.google.zxing.common.BitArray(size * 12);

        // The list must hold at least one entry, and its first entry must have a non-null second.
        // An empty list already fails with IndexOutOfBoundsException at the size check above.
        int mask = chords.get(0).getSecond().getValue();
        for (int i = 11; i >= 0; i--) {
            // Only bits 11 down to 0 are written, so higher bits of a value are dropped. For
            // example, a value of 5 sets offsets 9 and 11 of its field.
            if ((mask & (1 << i)) != 0) {
                bitArray.set(idx);
            }

            idx++;
        }

        for (int i = 1; i < chords.size(); i++) {
            ChordEntry chordEntry = chords.get(i);

            mask = chordEntry.getFirst().getValue();
            for (int j = 11; j >= 0; j--) {
                if ((mask & (1 << j)) != 0) {
                    bitArray.set(idx);
                }

                idx++;
            }

            if (chordEntry.getSecond() != null) {
                mask = chordEntry.getSecond().getValue();
                for (int j = 11; j >= 0; j--) {
                    if ((mask & (1 << j)) != 0) {
                        bitArray.set(idx);
                    }

                    idx++;
                }
            }
        }

        return bitArray;
    }
}
