/*
 * Iterates over ints from the source held in s, chosen by c: keys of a SparseArray for 0, of a
 * SparseBooleanArray for 1 or of a SparseLongArray for 2, and for any other c the elements of an
 * int[]. hasNext and nextInt share the position d, which starts at 0 and rises by one per returned
 * value.
 */
package androidx.core.util;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;

import java.util.NoSuchElementException;

import internal.Checks;

import kotlin.collections.IntIterator;

public final class j_2 extends IntIterator {
    public int d;
    public final int c;
    public final Cloneable s;

    /**
     * The source must match the code, otherwise hasNext throws ClassCastException; the int[]
     * constructor fixes the code at 3.
     */
    public j_2(Cloneable cloneable, int i) {
        this.c = i;
        this.s = cloneable;
    }

    public j_2(int[] array) {
        this.c = 3;
        Checks.checkNotNull(array, "array");
        this.s = array;
    }

    @Override
    public final boolean hasNext() {
        // s is typed as Cloneable because SparseArray, SparseBooleanArray, SparseLongArray and
        // arrays all implement it.
        int kind = this.c;
        Cloneable cloneable = this.s;
        switch (kind) {
            case 0:
                return this.d < ((SparseArray) cloneable).size();
            case 1:
                return this.d < ((SparseBooleanArray) cloneable).size();
            case 2:
                return this.d < ((SparseLongArray) cloneable).size();
            default:
                return this.d < ((int[]) cloneable).length;
        }
    }

    @Override
    public final int nextInt() {
        int value;
        int kind = this.c;
        Cloneable cloneable = this.s;
        switch (kind) {
            case 0:
                int index = this.d;
                this.d = index + 1;
                value = ((SparseArray) cloneable).keyAt(index);
                break;
            case 1:
                int index2 = this.d;
                this.d = index2 + 1;
                value = ((SparseBooleanArray) cloneable).keyAt(index2);
                break;
            case 2:
                int index3 = this.d;
                this.d = index3 + 1;
                value = ((SparseLongArray) cloneable).keyAt(index3);
                break;
            default:
                try {
                    int index4 = this.d;
                    this.d = index4 + 1;
                    value = ((int[]) cloneable)[index4];
                    break;
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoes the increment before converting the error, so a call past the end
                    // leaves d at the array length and every later call fails the same way with
                    // NoSuchElementException.
                    this.d--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
        return value;
    }
}
