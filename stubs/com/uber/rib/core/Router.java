// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a RIB's interactor and its attached child routers. Building a router hands the interactor
 * to the component for injection and gives the interactor this router.
 */
public class Router<I extends Interactor<?, ?>> implements RibActionEmitter {

    private final I interactor;

    private final List<Router<?>> children = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Router(I interactor, @Nullable InteractorBaseComponent<?> component) {
        this.interactor = interactor;
        if (component != null) {
            ((InteractorBaseComponent) component).inject(interactor);
        }
        interactor.setRouter(this);
    }

    public I getInteractor() {
        return interactor;
    }

    /** Attaches the child once: its willAttach, then its interactor's didBecomeActive. */
    public void attachChild(Router<?> childRouter) {
        if (children.contains(childRouter)) {
            return;
        }
        children.add(childRouter);
        childRouter.dispatchAttach(null);
    }

    /** Detaches an attached child, with its own children first. */
    public void detachChild(Router<?> childRouter) {
        if (children.remove(childRouter)) {
            childRouter.dispatchDetach();
        }
    }

    protected void willAttach() {
    }

    protected void willDetach() {
    }

    void dispatchAttach(@Nullable Bundle savedInstanceState) {
        willAttach();
        interactor.dispatchAttach(savedInstanceState);
    }

    void dispatchDetach() {
        for (Router<?> child : new ArrayList<>(children)) {
            detachChild(child);
        }
        interactor.dispatchDetach();
        willDetach();
    }
}
