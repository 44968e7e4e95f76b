/*
 * Adapts ProgressNotesRouter's screen-event handlers to an RxJava Consumer. Each instance pairs a
 * router with a fixed branch number. accept picks the matching static handler on the router.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

import io.reactivex.functions.Consumer;

/**
 * Forwards a screen event to the router handler chosen by {@code branch}.
 */
public final class ProgressNotesRouterConsumer implements Consumer {
    /**
     * Values 0 to 3 select the configuration, list, edit and detail handlers in that order. Any
     * other value selects the content-editor handler.
     */
    public final int branch;
    public final ProgressNotesRouter router;

    public ProgressNotesRouterConsumer(ProgressNotesRouter router, int branch) {
        this.branch = branch;
        this.router = router;
    }

    @Override
    public final void accept(Object it) {
        // The event must be a ScreenEvent. Any other object throws ClassCastException before a
        // handler runs.
        ScreenEvent screenEvent = (ScreenEvent) it;
        // For example, branch 2 calls handleEditEvent, while 4, 7 or -1 all fall to the default
        // and call handleContentEditorEvent.
        switch (this.branch) {
            case 0:
                ProgressNotesRouter.handleConfigurationEvent(this.router, screenEvent);
                return;
            case 1:
                ProgressNotesRouter.handleListEvent(this.router, screenEvent);
                return;
            case 2:
                ProgressNotesRouter.handleEditEvent(this.router, screenEvent);
                return;
            case 3:
                ProgressNotesRouter.handleDetailEvent(this.router, screenEvent);
                return;
            default:
                ProgressNotesRouter.handleContentEditorEvent(this.router, screenEvent);
                return;
        }
    }
}
