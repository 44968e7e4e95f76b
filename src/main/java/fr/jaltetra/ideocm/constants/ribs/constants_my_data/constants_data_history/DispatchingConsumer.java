package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history;

import com.uber.rib.core.t_2;

import functions.Consumer;

import kotlin.k_2;

import events.ScreenEvent;

/**
 * One consumer class covering three callbacks. The handler is picked by which and the cast of
 * target.
 */
public final class DispatchingConsumer implements Consumer {
    // Selects which handler receives the event.
    public final int which;
    public final t_2 target;

    public DispatchingConsumer(t_2 target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        int which = this.which;
        t_2 target = this.target;
        // 0 goes to view events and 1 to pagination events. Any other value goes to router screen
        // events. target and event must match the chosen handler's types, or the cast throws
        // ClassCastException.
        switch (which) {
            case 0:
                ConstantsDataHistoryInteractor.onViewEvent((ConstantsDataHistoryInteractor) target, (k_2) event);
                return;
            case 1:
                ConstantsDataHistoryInteractor.onPaginationEvent((ConstantsDataHistoryInteractor) target, (k_2) event);
                return;
            default:
                ConstantsDataHistoryRouter.onScreenEvent((ConstantsDataHistoryRouter) target, (ScreenEvent) event);
                return;
        }
    }
}
