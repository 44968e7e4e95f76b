/*
 * Builds an ObjectiveModifyValueInteractor by direct field assignment, so its presenter, listener
 * and input are set without any dependency injection graph; the class itself cannot be
 * instantiated.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value;

import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase;

/**
 * Test {@link ObjectiveModifyValueInteractor}
 */
public class TestObjectiveModifyValueInteractor {

    private TestObjectiveModifyValueInteractor () {
        // No instance
    }

    public static ObjectiveModifyValueInteractor create (ObjectiveModifyValueInteractor.ObjectiveModifyValuePresenter presenter, ObjectiveModifyValueInteractor.ObjectiveModifyValueListener listener, ObjectiveObject_CouchBase input) {
        // Uses the no-argument constructor and fills the three fields in place; null arguments are
        // stored as given.
        ObjectiveModifyValueInteractor interactor = new ObjectiveModifyValueInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.input = input;
        return interactor;
    }
}
