package androidx.datastore.core;

/**
 * Pairs a value with the hash taken when it was stored, so that later changes to the value can be
 * detected.
 */
public final class c_2 extends k0_2 {
    public final Object a;
    public final int b;

    public c_2(Object value, int hash) {
        this.a = value;
        this.b = hash;
    }

    // Fails when the held value's hash code no longer matches the one captured with it.
    public final void a() {
        Object value = this.a;
        // A null value counts as hash 0, so a null paired with hash 0 passes.
        if ((value != null ? value.hashCode() : 0) != this.b) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString());
        }
    }
}
