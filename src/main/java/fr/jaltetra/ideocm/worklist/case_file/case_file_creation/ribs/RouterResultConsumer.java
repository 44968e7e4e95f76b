/*
 * Adapts router screen-event handlers to an RxJava Consumer, selecting the handler by an integer
 * kind fixed at construction.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

import io.reactivex.functions.Consumer;

public final class RouterResultConsumer implements Consumer {
    public final int kind;
    public final PatientCaseFileCreationRouter router;

    public RouterResultConsumer(PatientCaseFileCreationRouter router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    @Override
    public final void accept(Object event) {
        // Kind 0 triggers the event, 1 forwards or dismisses, and any other value such as 2 or 7
        // forwards; a non-ScreenEvent argument throws ClassCastException.
        int kind = this.kind;
        PatientCaseFileCreationRouter router = this.router;
        // each kind hands the screen event to a different router handler
        switch (kind) {
            case 0:
                PatientCaseFileCreationRouter.triggerScreenEvent(router, (ScreenEvent) event);
                return;
            case 1:
                PatientCaseFileCreationRouter.forwardResultOrDismiss(router, (ScreenEvent) event);
                return;
            default:
                PatientCaseFileCreationRouter.forwardResult(router, (ScreenEvent) event);
                return;
        }
    }
}
