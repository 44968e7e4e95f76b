// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core;

/** Common type of interactors and routers. */
public interface RibActionEmitter {
}
