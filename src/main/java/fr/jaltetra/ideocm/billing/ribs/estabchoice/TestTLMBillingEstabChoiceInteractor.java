/*
 * Builds a TLMBillingEstabChoiceInteractor with its presenter, root interaction and input set
 * directly, without Dagger. Unlike the members injector, it leaves injectedPresenter unset and
 * checks no argument, so nulls pass straight into the fields.
 */
package fr.jaltetra.ideocm.billing.ribs.estabchoice;

import fr.jaltetra.ideocm.billing.objects.TLMBillingEstabChoiceInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestTLMBillingEstabChoiceInteractor {
    private TestTLMBillingEstabChoiceInteractor() {
    }

    public static TLMBillingEstabChoiceInteractor create(TLMBillingEstabChoiceInteractor.TLMBillingEstabChoicePresenter presenter, RootManager.RootInteraction rootInteraction, TLMBillingEstabChoiceInput input) {
        TLMBillingEstabChoiceInteractor interactor = new TLMBillingEstabChoiceInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
