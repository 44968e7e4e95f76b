// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core;

import androidx.annotation.Nullable;

/**
 * Business logic of a RIB. Its router attaches it (didBecomeActive) and detaches it
 * (willResignActive); the component injects injectedPresenter and the subclass's own fields.
 */
public abstract class Interactor<P, R extends Router<?>> implements RibActionEmitter {

    /**
     * The presenter, set by the generated components and members injectors (which hand it over
     * typed as they provide it); handed back by dispatchDetach.
     */
    public Object injectedPresenter;

    private R router;

    private boolean attached;

    public R getRouter() {
        return router;
    }

    @SuppressWarnings("unchecked")
    void setRouter(Router<?> router) {
        this.router = (R) router;
    }

    /** True between didBecomeActive and willResignActive. */
    public boolean isAttached() {
        return attached;
    }

    public void didBecomeActive(@Nullable Bundle savedInstanceState) {
    }

    public void willResignActive() {
    }

    /** Called by RibActivity on a back press before the system handles it; true consumes it. */
    public boolean handleBackPress() {
        return false;
    }

    void dispatchAttach(@Nullable Bundle savedInstanceState) {
        attached = true;
        didBecomeActive(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    protected P dispatchDetach() {
        attached = false;
        willResignActive();
        return (P) injectedPresenter;
    }
}
