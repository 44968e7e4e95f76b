/*
 * Keeps the exception passed to its constructor in the final field a.
 */
package androidx.datastore.core;

public final class l_2 extends k0_2 {
    public final Throwable a;

    public l_2(Throwable exception) {
        this.a = exception;
    }
}
