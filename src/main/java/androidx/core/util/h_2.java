/*
 * Exposes an android.util.Range through a Kotlin range interface: c returns the lower bound and g
 * the upper bound, while contains and isEmpty pass this wrapper to Checks helpers.
 */
package androidx.core.util;

import android.util.Range;

import internal.Checks;

public final class h_2 implements kotlin.ranges.g_2 {
    public final Range c;

    public h_2(Range range) {
        this.c = range;
    }

    @Override
    public final Comparable c() {
        return c.getLower();
    }

    @Override
    public final boolean contains(Comparable comparable) {
        return Checks.rangeContains(comparable, this);
    }

    @Override
    public final Comparable g() {
        return c.getUpper();
    }

    @Override
    public final boolean isEmpty() {
        return Checks.isRangeEmpty(this);
    }
}
