// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core;

/** Base type of the presenters that components provide to interactors. */
public abstract class Presenter {
}
