// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A builder whose RIB has a view, inflated by the subclass into the parent's context. */
public abstract class ViewBuilder<V extends View, R, D> extends Builder<D> {

    public ViewBuilder(D dependency) {
        super(dependency);
    }

    protected V createView(ViewGroup parentViewGroup) {
        return inflateView(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup);
    }

    protected abstract V inflateView(LayoutInflater inflater, ViewGroup parentViewGroup);
}
