/*
 * Builds an ObjectiveDetailInteractor with chosen collaborators by assigning its fields directly
 * instead of going through a dependency injection component.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail;

import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase;
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestObjectiveDetailInteractor {

    /**
     * The private constructor keeps the class from being instantiated; create is its only entry
     * point.
     */
    private TestObjectiveDetailInteractor() {}

    public static ObjectiveDetailInteractor create(ObjectiveDetailInteractor.ObjectiveDetailPresenter presenter,
                                          ObjectiveDetailInteractor.ObjectiveDetailListener objectiveDetailListener,
                                          RootManager.RootInteraction rootInteraction,
                                          ObjectiveListRouter.ObjectiveRoutingInterface objectiveListRouting,
                                          ObjectiveObject_CouchBase objectiveObject,
                                          String patientIdp) {
        // Sets the same fields as ObjectiveDetailInteractor_MembersInjector apart from
        // injectedPresenter, which create does not assign. Every argument is stored as given,
        // nulls included.
        ObjectiveDetailInteractor presenterUnderTest = new ObjectiveDetailInteractor();
        presenterUnderTest.presenter = presenter;
        presenterUnderTest.objectiveDetailListener = objectiveDetailListener;
        presenterUnderTest.rootInteraction = rootInteraction;
        presenterUnderTest.outsideRouting = objectiveListRouting;
        presenterUnderTest.input = objectiveObject;
        presenterUnderTest.patientIdp = patientIdp;
        return presenterUnderTest;
    }
}
