// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core.screenstack;

import android.view.View;
import android.view.ViewGroup;

/** A screen of a screen stack: builds its view, and is told when that view is removed. */
public abstract class ViewProvider {

    public abstract View buildView(ViewGroup parentView);

    protected void doOnViewRemoved() {
    }
}
