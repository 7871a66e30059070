/*
 * Holds an ordered list of chord entries with an index and a flag. Equality and hashing use the
 * entries and the flag only, so sequences with equal entries and flag but different indexes
 * compare equal.
 */
package app.chord;

import java.util.ArrayList;
import java.util.List;

public final class ChordSequence {

    private final List<ChordEntry> items;
    private final int index;
    private final boolean flagged;

    public ChordSequence(final List<ChordEntry> items, final int index, final boolean flagged) {
        // Copies the given list, so later changes to the caller's list do not reach this sequence.
        // getItems still hands out this internal copy.
        this.items = new ArrayList<>(items);
        this.index = index;
        this.flagged = flagged;
    }

    public List<ChordEntry> getItems() {
        return items;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Compares entries alone and ignores the flag. The comparison goes element by element through
     * ChordEntry.equals, which itself ignores the slash flag.
     */
    public boolean matchesItems(final List<ChordEntry> otherItems) {
        return items.equals(otherItems);
    }

    public boolean isFlagged() {
        return flagged;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ChordSequence)) {
            return false;
        }

        final ChordSequence other = (ChordSequence) o;
        return items.equals(other.getItems()) && flagged == other.flagged;
    }

    @Override
    public int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(flagged).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}
