// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core;

/** A component that injects any interactor. */
public interface BaseComponent extends InteractorBaseComponent<Interactor<?, ?>> {
}
