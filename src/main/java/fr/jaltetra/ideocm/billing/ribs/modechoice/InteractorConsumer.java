/*
 * Adapts RxJava stream events to static handlers on the billing mode choice interactor, using an
 * id fixed at construction to pick the handler.
 */
package fr.jaltetra.ideocm.billing.ribs.modechoice;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Forwards stream events to the interactor's handlers, selected by id.
 */
public final class InteractorConsumer implements Consumer {

    public final TLMBillingModeChoiceInteractor interactor;
    public final int id;

    public InteractorConsumer(TLMBillingModeChoiceInteractor interactor, int id) {
        this.interactor = interactor;
        this.id = id;
    }

    @Override
    public void accept(final Object param) {
        // Only id 0 treats the event as a back-press manager. Any other id casts it to a Pair for
        // the actions handler, and a value of the wrong type throws a ClassCastException.
        switch (id) {
            case 0:
                TLMBillingModeChoiceInteractor.onBackPressEvent(interactor,
                        (RootInteractor.BackPressManager) param
                );
                break;
            default:
                TLMBillingModeChoiceInteractor.onActionsEvent(interactor,
                        (Pair) param
                );
                break;
        }
    }
}
