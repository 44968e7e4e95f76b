/*
 * Adapts one RxJava Consumer to three ScreenEvent handlers of EDocsDetailRouter, chosen by the
 * selector fixed at construction.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

public final class EDocsDetailRouterCallback implements Consumer {
    public final int selector;
    public final EDocsDetailRouter router;

    public EDocsDetailRouterCallback(EDocsDetailRouter router, int selector) {
        super();
        this.selector = selector;
        this.router = router;
    }

    @Override
    public final void accept(Object object) {
        // selector picks the router handler that receives the event
        switch (this.selector) {
            // Any selector other than 0 or 1 lands here, so 2 and a negative number both route to
            // handleCreationEvent.
            default: {
                EDocsDetailRouter.handleCreationEvent(this.router, (ScreenEvent)object);
                return;
            }
            case 1: {
                EDocsDetailRouter.handleInformationEvent(this.router, (ScreenEvent)object);
                return;
            }
            // Selector 0 has no body and drops out of the switch into the list handler below;
            // every branch casts to ScreenEvent, so an item of another type throws
            // ClassCastException.
            case 0: 
        }
        EDocsDetailRouter.handleListEvent(this.router, (ScreenEvent)object);
    }
}
