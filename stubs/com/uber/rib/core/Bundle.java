// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core;

/** The saved state handed to an interactor's didBecomeActive: the activity's saved bundle. */
public class Bundle {

    private final android.os.Bundle androidBundle;

    Bundle(android.os.Bundle androidBundle) {
        this.androidBundle = androidBundle;
    }
}
