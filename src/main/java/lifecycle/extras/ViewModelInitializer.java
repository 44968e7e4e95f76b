package lifecycle.extras;

import callbacks.ContentCallback;

import checks.Preconditions2;

/**
 * Holder for a class and its initializer.
 */
public final class ViewModelInitializer {
    public final Class clazz;
    public final ContentCallback initializer;

    /**
     * Only initializer is null-checked; clazz may be null and is stored as is.
     */
    public ViewModelInitializer(Class clazz, ContentCallback initializer) {
        Preconditions2.checkParameterNotNull(initializer, "initializer");
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
