package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

// Forwards each screen event to the router callback selected by kind.
public final class EDocsListRouterConsumer implements Consumer {
    public final int kind;
    public final EDocsListRouter router;

    public EDocsListRouterConsumer(EDocsListRouter router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    @Override
    public final void accept(Object it) {
        // Any kind outside 0 to 3 ends in onScreenRemoved. Every branch casts to ScreenEvent, so
        // any other value type throws ClassCastException.
        switch(this.kind) {
            case 0: EDocsListRouter.onScreenAttached(this.router, (ScreenEvent)it); return;
            case 1: EDocsListRouter.onScreenDetached(this.router, (ScreenEvent)it); return;
            case 2: EDocsListRouter.onScreenShown(this.router, (ScreenEvent)it); return;
            case 3: EDocsListRouter.onScreenHidden(this.router, (ScreenEvent)it); return;
            default: EDocsListRouter.onScreenRemoved(this.router, (ScreenEvent)it); return;
        }
    }
}
