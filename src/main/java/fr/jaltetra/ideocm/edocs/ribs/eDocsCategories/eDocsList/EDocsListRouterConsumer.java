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
        // Any kind outside 0 to 3 ends in onListScreenEvent. Every branch casts to ScreenEvent, so
        // any other value type throws ClassCastException.
        switch(this.kind) {
            case 0: EDocsListRouter.Companion.onDetailScreenEvent(this.router, (ScreenEvent)it); return;
            case 1: EDocsListRouter.Companion.onAddScreenEvent(this.router, (ScreenEvent)it); return;
            case 2: EDocsListRouter.Companion.onInformationScreenEvent(this.router, (ScreenEvent)it); return;
            case 3: EDocsListRouter.Companion.onCreationScreenEvent(this.router, (ScreenEvent)it); return;
            default: EDocsListRouter.Companion.onListScreenEvent(this.router, (ScreenEvent)it); return;
        }
    }
}
