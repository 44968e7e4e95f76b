/*
 * Computes one instance from a Dagger Factory on the first get and returns that cached instance
 * afterwards. It uses double-checked locking over volatile fields, with UNINITIALIZED as the
 * marker for a value not yet computed.
 */
package inject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider factory;
    public volatile Object instance;

    @Override
    public final Object get() {
        Object instance = this.instance;
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock so that a thread which waited while another computed the
                // value returns it instead of calling the factory again.
                instance = this.instance;
                if (instance == UNINITIALIZED) {
                    instance = this.factory.get();
                    Object currentInstance = this.instance;
                    // factory.get can re-enter this provider and store a value first; a different
                    // result there points to a dependency cycle.
                    if (currentInstance != UNINITIALIZED && currentInstance != instance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + instance + ". This is likely due to a circular dependency.");
                    }
                    this.instance = instance;
                    // The factory is dropped once the instance is cached, so it can be
                    // garbage-collected and is never called again.
                    this.factory = null;
                }
            }
        }
        return instance;
    }

    public static Provider of(final Factory provider) {
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        return new ScopedProvider(provider);
    }

    public ScopedProvider(Factory provider) {
        this.instance = UNINITIALIZED;
        this.factory = provider;
    }
}
