/*
 * Builds a TLMBillingMasterInteractor by hand, without the component: the constructor call is
 * followed by direct writes to rootInteraction and input, and injectedPresenter is not set.
 */
package fr.jaltetra.ideocm.billing.ribs;

import fr.jaltetra.ideocm.billing.objects.TLMBillingMasterInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Creates a {@link TLMBillingMasterInteractor} with its dependencies set directly.
 */
public class TestTLMBillingMasterInteractor {

    private TestTLMBillingMasterInteractor() {
    }

    public static TLMBillingMasterInteractor create(
			RootManager.RootInteraction rootInteraction,
			TLMBillingMasterInput input) {
        TLMBillingMasterInteractor interactor = new TLMBillingMasterInteractor();
		interactor.rootInteraction = rootInteraction;
		interactor.input = input;
        return interactor;
    }
}
