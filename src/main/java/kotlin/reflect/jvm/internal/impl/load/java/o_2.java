/*
 * Declares an empty interface that n_2 implements; it requires no methods.
 */
package kotlin.reflect.jvm.internal.impl.load.java;

public interface o_2 {
}
