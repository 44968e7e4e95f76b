/*
 * Routes a ScreenEvent from an RxJava stream to one of two static EMDDetailRouter handlers,
 * selected by the kind fixed at construction.
 */
package fr.jaltetra.ideocm.emd.ribs.detail;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

import io.reactivex.functions.Consumer;

public final class RouterDispatcher implements Consumer {
    public final EMDDetailRouter router;
    public final int kind;

    public RouterDispatcher(EMDDetailRouter router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    // Forwards the event to the router handler selected by kind.
    @Override
    public final void accept(Object payload) {
        // Kind 0 goes to onSurveyDetailEvent, and any other value, such as 1 or -1, goes to
        // onCareTeamEvent; a payload that is not a ScreenEvent throws ClassCastException.
        switch (kind) {
            case 0:
                EMDDetailRouter.onSurveyDetailEvent(this.router, (ScreenEvent) payload);
                return;
            default:
                EMDDetailRouter.onCareTeamEvent(this.router, (ScreenEvent) payload);
        }
    }
}
