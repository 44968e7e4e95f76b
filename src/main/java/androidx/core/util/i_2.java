/*
 * Holds an immutable pair of float width and height, each passed with its name through
 * Preconditions.checkArgumentFinite before it is stored.
 */
package androidx.core.util;

public final class i_2 {
    public final float a;
    public final float b;

    public i_2(float width, float height) {
        this.a = Preconditions.checkArgumentFinite(width, "width");
        this.b = Preconditions.checkArgumentFinite(height, "height");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof i_2)) {
            return false;
        }
        i_2 other = (i_2) obj;
        // Compares both components with ==, so instances are equal only when widths and heights
        // match exactly.
        return other.a == this.a && other.b == this.b;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.a) ^ Float.floatToIntBits(this.b);
    }

    @Override
    public final String toString() {
        // A width of 2.0f and a height of 3.5f print as 2.0x3.5.
        return this.a + "x" + this.b;
    }
}
