package fr.jaltetra.ideocm.content_factory.ribs;

import g9.f_2;

// Forwards each received screen event to the router handler selected by type.
public final class ContentFactoryHomeRouterConsumer implements f_2 {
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
        // replace. Every event must be a z7.a_2, otherwise the cast throws ClassCastException
        // before any handler runs.
        switch (type) {
            case 0:
                ContentFactoryHomeRouter.showScreen(router, (z7.a_2) o);
                return;
            case 1:
                ContentFactoryHomeRouter.attachScreen(router, (z7.a_2) o);
                return;
            case 2:
                ContentFactoryHomeRouter.detachScreen(router, (z7.a_2) o);
                return;
            case 3:
                ContentFactoryHomeRouter.pushScreen(router, (z7.a_2) o);
                return;
            case 4:
                ContentFactoryHomeRouter.popScreen(router, (z7.a_2) o);
                return;
            default:
                ContentFactoryHomeRouter.replaceScreen(router, (z7.a_2) o);
                return;
        }
    }
}
