// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core;

/** Builds a RIB from the dependency its parent hands it; subclasses pass it to their component. */
public abstract class Builder<D> {

    private final D dependency;

    public Builder(D dependency) {
        this.dependency = dependency;
    }

    protected D getDependency() {
        return dependency;
    }
}
