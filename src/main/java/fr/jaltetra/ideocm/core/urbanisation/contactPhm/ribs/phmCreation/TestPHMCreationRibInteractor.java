/*
 * Builds a PHM creation interactor outside the dependency graph by assigning the given presenter,
 * root interaction and input directly to its fields.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation;

import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestPHMCreationRibInteractor {
    private TestPHMCreationRibInteractor() {
    }

    public static PHMCreationRibInteractor create(PHMCreationRibInteractor.PHMCreationRibPresenter presenter, RootManager.RootInteraction rootInteraction, ContactPHMCreationInput input) {
        // injectedPresenter is not assigned here, so it keeps its default value.
        PHMCreationRibInteractor interactor = new PHMCreationRibInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
