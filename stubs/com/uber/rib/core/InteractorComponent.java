// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core;

/** A component typed with its RIB's presenter and interactor. */
public interface InteractorComponent<P, I> extends InteractorBaseComponent<I> {
}
