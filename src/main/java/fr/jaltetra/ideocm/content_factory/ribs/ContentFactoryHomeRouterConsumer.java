package fr.jaltetra.ideocm.content_factory.ribs;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

// Forwards each received screen event to the router handler selected by type.
public final class ContentFactoryHomeRouterConsumer implements Consumer {
    public final int type;
    public final ContentFactoryHomeRouter router;

    public ContentFactoryHomeRouterConsumer(ContentFactoryHomeRouter router, int type) {
        this.type = type;
        this.router = router;
    }

    @Override
    public final void accept(Object o) {
        int type = this.type;
        ContentFactoryHomeRouter router = this.router;
        // Types 0 to 4 select show, attach, detach, push and pop; 5 and any other value select
        // replace. Every event must be a ScreenEvent, otherwise the cast throws ClassCastException
        // before any handler runs.
        switch (type) {
            case 0:
                ContentFactoryHomeRouter.showScreen(router, (ScreenEvent) o);
                return;
            case 1:
                ContentFactoryHomeRouter.attachScreen(router, (ScreenEvent) o);
                return;
            case 2:
                ContentFactoryHomeRouter.detachScreen(router, (ScreenEvent) o);
                return;
            case 3:
                ContentFactoryHomeRouter.pushScreen(router, (ScreenEvent) o);
                return;
            case 4:
                ContentFactoryHomeRouter.popScreen(router, (ScreenEvent) o);
                return;
            default:
                ContentFactoryHomeRouter.replaceScreen(router, (ScreenEvent) o);
                return;
        }
    }
}
