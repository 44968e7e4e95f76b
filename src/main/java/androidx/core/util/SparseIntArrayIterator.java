/*
 * Iterates over a SparseIntArray by position, yielding its keys when kind is 0 and its values for
 * any other kind. hasNext and nextInt share the index field, which starts at 0 and grows by one
 * with each returned value.
 */
package androidx.core.util;

import android.util.SparseIntArray;

import kotlin.collections.IntIterator;

public final class SparseIntArrayIterator extends IntIterator {
    public final SparseIntArray array;
    public int index;
    public final int kind;

    public SparseIntArrayIterator(SparseIntArray array, int kind) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        // Both branches test the same bound, so kind only changes what nextInt returns.
        switch (this.kind) {
            case 0:
                return this.index < this.array.size();
            default:
                return this.index < this.array.size();
        }
    }

    @Override
    public final int nextInt() {
        switch (this.kind) {
            case 0:
                int keyIndex = this.index;
                this.index = keyIndex + 1;
                return this.array.keyAt(keyIndex);
            default:
                int valueIndex = this.index;
                this.index = valueIndex + 1;
                return this.array.valueAt(valueIndex);
        }
    }
}
