/*
 * Builds an ODSSearchAndResultInteractor for tests without a Dagger component. It calls the
 * no-argument constructor and assigns listener, presenter, rootInteraction and input directly. No
 * argument is checked.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult;

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchAndResultInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestODSSearchAndResultInteractor {

    /**
     * Private, so the static create is the only entry point.
     */
    private TestODSSearchAndResultInteractor() {
    }

    public static ODSSearchAndResultInteractor create(
            ODSSearchAndResultInteractor.ODSSearchAndResultListener listener,
            ODSSearchAndResultInteractor.ODSSearchAndResultPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            ODSSearchAndResultInput input
    ) {
        ODSSearchAndResultInteractor interactor = new ODSSearchAndResultInteractor();
        interactor.listener = listener;
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }

}
