/*
 * Builds a PHMResultsRibInteractor without a component by assigning presenter, rootInteraction and
 * input directly. injectedPresenter is not touched, so it keeps whatever value the interactor's
 * constructor leaves.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults;

import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMResultInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestPHMResultsRibInteractor {

    private TestPHMResultsRibInteractor() {}

    public static PHMResultsRibInteractor create(
            PHMResultsRibInteractor.PHMResultsRibPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            ContactPHMResultInput input) {
        PHMResultsRibInteractor interactor = new PHMResultsRibInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
