// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core;

import android.view.View;

/** A router that also holds the view its builder created. */
public class ViewRouter<V extends View, I extends Interactor<?, ?>, C extends InteractorBaseComponent<?>> extends Router<I> {

    private final V view;

    public ViewRouter(V view, I interactor, C component) {
        super(interactor, component);
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
