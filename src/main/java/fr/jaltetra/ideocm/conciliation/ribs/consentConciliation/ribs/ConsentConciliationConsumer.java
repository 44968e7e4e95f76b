package fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * One class serves two interactor callbacks. The branch value chosen at construction decides which
 * handler receives each value.
 */
public final class ConsentConciliationConsumer implements Consumer {
    // Selects which interactor callback receives the consumed value
    public final int branch;

    public final ConsentConciliationInteractor interactor;

    public ConsentConciliationConsumer(ConsentConciliationInteractor consentConciliationInteractor, int i) {
        branch = i;
        interactor = consentConciliationInteractor;
    }

    @Override
    public final void accept(Object obj) {
        // Branch 0 expects a BackPressManager. Any other branch value goes to manageActions.
        // An argument of the wrong type fails with ClassCastException at the cast.
        switch (branch) {
            case 0:
                interactor.manageBackPress((RootInteractor.BackPressManager) obj);
                break;
            default:
                interactor.manageActions((ConsentConciliationView.ACTIONS) ((Pair) obj).getFirst(), ((Pair) obj).getSecond());
                break;
        }
    }
}
