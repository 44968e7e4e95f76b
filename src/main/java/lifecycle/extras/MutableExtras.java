package lifecycle.extras;

import kotlin.jvm.internal.Intrinsics;

/**
 * A mutable implementation of {@link CreationExtras} with a backing map.
 */
public final class MutableExtras extends CreationExtras {

    /** Constructs empty extras that aren't tied to any other source */
    public MutableExtras() {
        // Starts from the shared empty extras, so a new instance begins with no entries.
        this(EmptyExtras.EMPTY);
    }

    /**
     * Constructs extras from another {@link CreationExtras}
     *
     * @param initialExtras Existing extras to pre populate this instance while maintaining an
     *     independent backing map
     */
    public MutableExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Copies the entries that initialExtras holds right now into this instance's map.
        map.putAll(initialExtras.map);
    }

    /**
     * Gets the value associated with the [key]
     *
     * @return Current value associated with the key or {@code null} if no value in current instance
     *     has the [key]
     */
    @Override
    public final Object get(RouterInputAction key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return map.get(key);
    }

    /**
     * Associates the [key] with a provided [t] in the current extras instance. If the instance
     * contains a value associated with a key, that value is overwritten.
     *
     * @param key The key for which this entry is associated with [t].
     * @param t The value to which this entry maps the [key]
     */
    public final void set(RouterInputAction key, Object t) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Replaces any earlier value for the same key; only the key is null-checked, the value is
        // stored as given.
        map.put(key, t);
    }
}
