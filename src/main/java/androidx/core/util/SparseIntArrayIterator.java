package androidx.core.util;

import android.util.SparseIntArray;

import kotlin.collections.IntIterator;

/**
 * Walks a SparseIntArray in index order. Kind 0 yields keys and every other kind yields values,
 * and both kinds stop at size().
 */
public final class SparseIntArrayIterator extends IntIterator {
    public final SparseIntArray s;
    public int d;
    public final int c;

    public SparseIntArrayIterator(SparseIntArray sparseIntArray, int i) {
        this.c = i;
        this.s = sparseIntArray;
    }

    @Override
    public final boolean hasNext() {
        int kind = this.c;
        SparseIntArray sparseIntArray = this.s;
        switch (kind) {
            case 0:
                return this.d < sparseIntArray.size();
            default:
                return this.d < sparseIntArray.size();
        }
    }

    @Override
    public final int nextInt() {
        int kind = this.c;
        SparseIntArray sparseIntArray = this.s;
        switch (kind) {
            case 0:
                int index = this.d;
                this.d = index + 1;
                return sparseIntArray.keyAt(index);
            default:
                int index2 = this.d;
                this.d = index2 + 1;
                // Values come back in key order, not insertion order, because SparseIntArray keeps
                // its keys sorted.
                return sparseIntArray.valueAt(index2);
        }
    }
}
