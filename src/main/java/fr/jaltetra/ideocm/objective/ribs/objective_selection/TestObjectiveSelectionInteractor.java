/*
 * Creates an ObjectiveSelectionInteractor with all four dependencies assigned directly, skipping
 * the component and members injector; the private constructor keeps the class from being
 * instantiated.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection;

import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Test {@link ObjectiveSelectionInteractor}
 */
public class TestObjectiveSelectionInteractor {

    private TestObjectiveSelectionInteractor () {
        // No instance
    }

    public static ObjectiveSelectionInteractor create (ObjectiveSelectionInteractor.ObjectiveSelectionPresenter presenter, ObjectiveSelectionInteractor.ObjectiveSelectionListener listener, RootManager.RootInteraction rootInteraction, ObjectiveSelectionInput input) {
        // Fields are set in place with no null checks, so null arguments are stored unchanged.
        ObjectiveSelectionInteractor interactor = new ObjectiveSelectionInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
