/*
 * Adapts an RxJava Consumer of ScreenEvent values to one of two router handlers, picked by a
 * selector fixed at construction.
 */
package fr.jaltetra.ideocm.agenda.ribs;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * Forwards a received screen event to the router handler chosen by the selector.
 */
public final class RouterCallback implements Consumer {
    public final int selector;
    public final AgendaMyAppointmentsRouter router;

    public RouterCallback(final AgendaMyAppointmentsRouter router, final int selector) {
        this.selector = selector;
        this.router = router;
    }

    @Override
    public final void accept(final Object p0) {
        final int selector = this.selector;
        final AgendaMyAppointmentsRouter router = this.router;
        // Only 0 goes to the history handler; every other value, such as 1 or 7, reaches the
        // calendar handler, and the value must be a ScreenEvent or the cast throws.
        switch (selector) {
            case 0: {
                AgendaMyAppointmentsRouter.onHistoryEvent(router, (ScreenEvent) p0);
                return;
            }
            default: {
                AgendaMyAppointmentsRouter.onCalendarEvent(router, (ScreenEvent) p0);
                return;
            }
        }
    }
}
