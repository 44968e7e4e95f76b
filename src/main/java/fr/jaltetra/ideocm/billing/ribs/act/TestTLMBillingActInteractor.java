/*
 * Builds a billing act interactor by hand, without any injector, assigning the presenter, root
 * interaction and input directly.
 */
package fr.jaltetra.ideocm.billing.ribs.act;

import fr.jaltetra.ideocm.billing.objects.TLMBillingActInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestTLMBillingActInteractor {
    private TestTLMBillingActInteractor() {
    }

    /**
     * Leaves injectedPresenter unassigned, unlike component injection, which sets it to the same
     * presenter.
     */
    public static TLMBillingActInteractor create(
            TLMBillingActInteractor.TLMBillingActPresenter presenter, RootManager.RootInteraction rootInteraction, TLMBillingActInput input) {
        TLMBillingActInteractor interactor = new TLMBillingActInteractor();
        interactor.presenter=presenter;
        interactor.rootInteraction=rootInteraction;
        interactor.input=input;
        return interactor;
    }
}
