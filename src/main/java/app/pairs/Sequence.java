/*
 * Copies the given list at construction, so later changes to the caller's list don't reach it.
 */
package app.pairs;

import java.util.ArrayList;

public final class Sequence {
    public final ArrayList items;
    /**
     * size is stored but ignored by equals and hashCode, so two sequences differing only in size
     * are equal.
     */
    public final int size;

    public Sequence(int size, ArrayList items) {
        this.items = new ArrayList(items);
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Sequence)) {
            return false;
        }
        return this.items.equals(((Sequence) o).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + items + " }";
    }
}
