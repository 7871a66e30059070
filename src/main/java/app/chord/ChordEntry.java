/*
 * Immutable record of a chord: two ZXing data characters, a finder pattern held as rank, and a
 * slash flag. A null second marks a single entry, which ChordBitmapEncoder writes as one field
 * instead of two. Equality and hashing cover first, second and rank, any of which may be null, but
 * not the slash flag, so entries that differ only in slash compare equal.
 */
package app.chord;

public final class ChordEntry {

    private final com.google.zxing.oned.rss.DataCharacter first;
    private final com.google.zxing.oned.rss.DataCharacter second;
    private final com.google.zxing.oned.rss.FinderPattern rank;
    private final boolean slash;

    public ChordEntry(final com.google.zxing.oned.rss.DataCharacter first, final com.google.zxing.oned.rss.DataCharacter second, final com.google.zxing.oned.rss.FinderPattern rank,
            boolean slash) {
        this.first = first;
        this.second = second;
        this.rank = rank;
        this.slash = slash;
    }

    /**
     * Null-tolerant equality: null matches only null, and otherwise the decision goes to
     * obj1.equals.
     */
    private static boolean equalsNullable(final Object obj1, final Object obj2) {
        if (obj1 == null) {
            return obj2 == null;
        }

        return obj1.equals(obj2);
    }

    private static int hashCodeNullable(final Object o) {
        return o == null ? 0 : o.hashCode();
    }

    public com.google.zxing.oned.rss.FinderPattern getRank() {
        return rank;
    }

    public com.google.zxing.oned.rss.DataCharacter getFirst() {
        return first;
    }

    public com.google.zxing.oned.rss.DataCharacter getSecond() {
        return second;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ChordEntry)) {
            return false;
        }

        final ChordEntry other = (ChordEntry) o;
        if (!equalsNullable(first, other.first)) {
            return false;
        }
        if (!equalsNullable(second, other.second)) {
            return false;
        }
        return equalsNullable(rank, other.rank);
    }

    public boolean isSlash() {
        return slash;
    }

    public boolean isSingle() {
        return second == null;
    }

    @Override
    public int hashCode() {
        int h = hashCodeNullable(first);
        // XOR makes the hash symmetric in its parts, so an entry with first and second swapped
        // hashes the same while equals still tells the two apart.
        h ^= hashCodeNullable(second);
        return h ^ hashCodeNullable(rank);
    }

    @Override
    public String toString() {
        // Prints the rank's numeric value rather than the pattern itself, and the literal null
        // when rank is absent.
        return "[ " + first + " , " + second + " : " + (rank == null ? "null" : rank.getValue()) + " ]";
    }
}
