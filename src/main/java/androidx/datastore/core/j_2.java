/*
 * Holds the exception given at construction, unchanged, in field a.
 */
package androidx.datastore.core;

public final class j_2 extends k0_2 {
    public final Throwable a;

    public j_2(Throwable finalException) {
        this.a = finalException;
    }
}
