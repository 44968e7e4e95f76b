/*
 * Dagger Factory that returns the object given to its constructor on every get call.
 */
package inject;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory {

    public final Object instance;

    public InstanceFactory(final Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
