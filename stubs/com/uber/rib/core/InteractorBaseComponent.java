// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core;

/** A RIB's component: fills the @Inject fields of its interactor. */
public interface InteractorBaseComponent<T> {

    void inject(T interactor);
}
