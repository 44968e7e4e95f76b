/*
 * Routes ScreenEvent values from screen streams to the router's static handlers, choosing one by
 * the kind fixed at construction. Kind 0 goes to the professionals picker handler, 1 to the search
 * handler and 2 to the dialog handler; any other kind goes to the child screen handler.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * Dispatches screen events to the router handler selected by {@code kind}.
 */
public final class ProgressNotesEditRouterConsumer implements Consumer {
    public final int kind;
    public final ProgressNotesEditRouter router;

    public ProgressNotesEditRouterConsumer(ProgressNotesEditRouter router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    /**
     * Every branch casts to ScreenEvent, so a value of any other type throws ClassCastException.
     * Kinds outside 0 to 2, such as 3 or -1, reach onChildScreenEvent.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                ProgressNotesEditRouter.onProfessionalsPickerScreenEvent(router, (ScreenEvent) value);
                return;
            case 1:
                ProgressNotesEditRouter.onSearchScreenEvent(router, (ScreenEvent) value);
                return;
            case 2:
                ProgressNotesEditRouter.onDialogScreenEvent(router, (ScreenEvent) value);
                return;
            default:
                ProgressNotesEditRouter.onChildScreenEvent(router, (ScreenEvent) value);
                return;
        }
    }
}
