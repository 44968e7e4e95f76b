// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core;

/** The presenter of a RIB that has none. */
public class EmptyPresenter extends Presenter {
}
