/*
 * Builds an InclusionResultInteractor outside the injection graph by assigning presenter,
 * rootInteraction and input directly. The arguments are stored as given, with no null check, and
 * injectedPresenter is left unassigned.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusionresult;

import fr.jaltetra.ideocm.inclusion.objects.InclusionResultInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestInclusionResultInteractor {
    private TestInclusionResultInteractor() {
    }

    public static InclusionResultInteractor create(
           InclusionResultInteractor.InclusionResultPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            InclusionResultInput input) {

        InclusionResultInteractor interactor = new InclusionResultInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
