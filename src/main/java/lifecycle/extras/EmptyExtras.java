/*
 * Shared extras that hold no state; the lookup rejects a null key and otherwise always returns
 * null.
 */
package lifecycle.extras;

import kotlin.jvm.internal.Intrinsics;

/**
 * Empty default implementation of {@link CreationExtras}
 */
public final class EmptyExtras extends CreationExtras {

    public static final EmptyExtras EMPTY = new EmptyExtras();

    @Override
    public final Object get(RouterInputAction key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }
}
