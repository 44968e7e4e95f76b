/*
 * Builds an ObjectiveListInteractor by hand, assigning its presenter, listener, root interaction,
 * outside routing and input directly instead of through the members injector.
 */
package fr.jaltetra.ideocm.objective.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestObjectiveListInteractor {
  /**
   * Private, so the class is used only through its static create method.
   */
  private TestObjectiveListInteractor() {
  }

  public static ObjectiveListInteractor create(ObjectiveListInteractor.ObjectiveListPresenter presenter,
                                               ObjectiveListInteractor.ObjectiveListListener objectiveListListener, RootManager.RootInteraction rootInteraction,
                                               ObjectiveListRouter.ObjectiveRoutingInterface outsideRouting, Object input) {
    // injectedPresenter is not set here, so it keeps whatever value the interactor's constructor
    // leaves in it.
    ObjectiveListInteractor interactor = new ObjectiveListInteractor();
    interactor.presenter = presenter;
    interactor.objectiveListListener = objectiveListListener;
    interactor.rootInteraction = rootInteraction;
    interactor.outsideRouting = outsideRouting;
    interactor.input = input;
    return interactor;
  }
}
