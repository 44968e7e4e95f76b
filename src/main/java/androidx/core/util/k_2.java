/*
 * Iterates over booleans: the values of a SparseBooleanArray when c is 0, or the elements of a
 * boolean[] when c is 1. hasNext and nextBoolean share the position d.
 */
package androidx.core.util;

import android.util.SparseBooleanArray;

import internal.Checks;

import java.util.NoSuchElementException;

import kotlin.collections.BooleanIterator;

public final class k_2 extends BooleanIterator {
    public int d;
    public final int c;
    public final Cloneable s;

    public k_2(SparseBooleanArray sparseBooleanArray) {
        this.c = 0;
        this.s = sparseBooleanArray;
    }

    public k_2(boolean[] array) {
        this.c = 1;
        Checks.checkNotNull(array, "array");
        this.s = array;
    }

    @Override
    public final boolean hasNext() {
        int kind = this.c;
        Cloneable cloneable = this.s;
        switch (kind) {
            case 0:
                return this.d < ((SparseBooleanArray) cloneable).size();
            default:
                return this.d < ((boolean[]) cloneable).length;
        }
    }

    @Override
    public final boolean nextBoolean() {
        int kind = this.c;
        Cloneable cloneable = this.s;
        switch (kind) {
            case 0:
                return ((SparseBooleanArray) cloneable).valueAt(this.d++);
            default:
                boolean[] array = (boolean[]) cloneable;
                // The bound is checked before incrementing, so a call past the end throws
                // NoSuchElementException carrying the index and leaves d unchanged; for a
                // 3-element array the fourth call reports 3.
                if (this.d >= array.length) {
                    throw new NoSuchElementException(String.valueOf(this.d));
                }
                return array[this.d++];
        }
    }
}
