/*
 * Adapts a single RxJava Consumer to one of four interactor handlers, chosen by an integer fixed
 * at construction, so one class can serve several subscriptions.
 */
package fr.jaltetra.ideocm.agenda.ribs;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Forwards a received value to the interactor handler chosen by the selector.
 */
public final class InteractorCallback implements Consumer {
    public final int selector;
    public final AgendaMyAppointmentsInteractor interactor;

    public InteractorCallback(final AgendaMyAppointmentsInteractor interactor, final int selector) {
        this.selector = selector;
        this.interactor = interactor;
    }

    @Override
    public final void accept(final Object p0) {
        final int selector = this.selector;
        final AgendaMyAppointmentsInteractor interactor = this.interactor;
        // Selectors 0 to 2 expect a kotlin Pair; a value of another type throws a
        // ClassCastException.
        switch (selector) {
            case 0: {
                AgendaMyAppointmentsInteractor.dispatchActions(interactor, (Pair) p0);
                return;
            }
            case 1: {
                AgendaMyAppointmentsInteractor.dispatchBottomSheetClick(interactor, (Pair) p0);
                return;
            }
            case 2: {
                AgendaMyAppointmentsInteractor.dispatchAgendaRequest(interactor, (Pair) p0);
                return;
            }
            // Any selector other than 0, 1 or 2 lands here and expects a String, so for example
            // selector 3 or -1 routes to the toolbar action.
            default: {
                AgendaMyAppointmentsInteractor.dispatchToolbarAction(interactor, (String) p0);
                return;
            }
        }
    }
}
