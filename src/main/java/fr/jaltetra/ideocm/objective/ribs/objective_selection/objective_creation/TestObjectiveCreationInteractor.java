/*
 * Builds an ObjectiveCreationInteractor by assigning presenter, listener, rootInteraction and
 * input directly, without going through a component. injectedPresenter is not assigned here and
 * stays at its default.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation;

import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Only for testing purpose do no create this class else where
 */
public class TestObjectiveCreationInteractor {

    /**
     * Private, so only the static create method is reachable.
     */
    private TestObjectiveCreationInteractor() {
    }

    public static ObjectiveCreationInteractor create(
            ObjectiveCreationInteractor.ObjectiveCreationPresenter presenter,
            ObjectiveCreationInteractor.ObjectiveCreationListener listener,
            RootManager.RootInteraction rootInteraction, ObjectiveCreationInput input) {
        // Direct field writes depend on those fields being accessible from this package.
        ObjectiveCreationInteractor interactor = new ObjectiveCreationInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }

}
