/*
 * Builds a billing mode choice interactor for tests by assigning its presenter, root interaction
 * and input directly, without a dependency graph. The private constructor leaves create as the
 * only entry point.
 */
package fr.jaltetra.ideocm.billing.ribs.modechoice;

import fr.jaltetra.ideocm.billing.objects.TLMBillingModeChoiceInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestTLMBillingModeChoiceInteractor {

    private TestTLMBillingModeChoiceInteractor() {
    }

    public static TLMBillingModeChoiceInteractor create(TLMBillingModeChoiceInteractor.TLMBillingModeChoicePresenter presenter, RootManager.RootInteraction rootInteraction, TLMBillingModeChoiceInput input) {
        TLMBillingModeChoiceInteractor ssvInteractor = new TLMBillingModeChoiceInteractor();
        ssvInteractor.presenter = presenter;
        ssvInteractor.rootInteraction = rootInteraction;
        ssvInteractor.input = input;

        return ssvInteractor;
    }
}
