package fr.jaltetra.ideocm.billing.ribs.estabchoice;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Routes an accepted value to one interactor callback, chosen by action.
 */
public final class InteractorAcceptor implements Consumer {
    /** Selects which interactor callback receives the value. */
    public final int action;
    public final TLMBillingEstabChoiceInteractor interactor;

    public InteractorAcceptor(TLMBillingEstabChoiceInteractor interactor, int action) {
        this.action = action;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        int action = this.action;
        TLMBillingEstabChoiceInteractor interactor = this.interactor;
        switch (action) {
            case 0:
                // Action 0 expects a BackPressManager. Any other action casts to Pair, so a value
                // of the wrong type fails with ClassCastException.
                TLMBillingEstabChoiceInteractor.applyBackPressManager(interactor, (RootInteractor.BackPressManager) obj);
                return;
            default:
                TLMBillingEstabChoiceInteractor.handleEvent(interactor, (Pair) obj);
                return;
        }
    }
}
