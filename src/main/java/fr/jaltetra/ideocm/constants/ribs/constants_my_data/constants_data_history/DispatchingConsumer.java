/*
 * Adapts an Rx Consumer to three static handlers, choosing one for every event by the which code
 * fixed at construction. A code of 0 sends a Pair to the interactor's view-event handler, 1 sends
 * a Pair to its pagination handler, and any other value sends a ScreenEvent to the router.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history;

import com.uber.rib.core.RibActionEmitter;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

public final class DispatchingConsumer implements Consumer {
    // Selects which handler receives the event.
    public final int which;
    public final RibActionEmitter target;

    public DispatchingConsumer(RibActionEmitter target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        int which = this.which;
        RibActionEmitter target = this.target;
        // Target and event must match the code: which 2 with an interactor target, or 0 with a
        // non-Pair event, fails with ClassCastException.
        switch (which) {
            case 0:
                ConstantsDataHistoryInteractor.onViewEvent((ConstantsDataHistoryInteractor) target, (Pair) event);
                return;
            case 1:
                ConstantsDataHistoryInteractor.onPaginationEvent((ConstantsDataHistoryInteractor) target, (Pair) event);
                return;
            default:
                ConstantsDataHistoryRouter.onScreenEvent((ConstantsDataHistoryRouter) target, (ScreenEvent) event);
                return;
        }
    }
}
