/*
 * Builds a WorklistNavigationInteractor for tests by assigning presenter, root interaction,
 * listener and input straight onto a new instance, without a component. Unlike the component's
 * injection, it leaves injectedPresenter unassigned and accepts null for any argument.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistNavigation;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.worklist.object.WorklistNavigationInput;

public class TestWorklistNavigationInteractor {

  private TestWorklistNavigationInteractor() {
  }

  @SuppressWarnings("ConstantConditions")
  public static WorklistNavigationInteractor create(WorklistNavigationInteractor.WorklistNavigationPresenter presenter,
                                                    RootManager.RootInteraction rootInteraction,
                                                    WorklistNavigationInteractor.WorklistNavigationListener listener,
                                                    WorklistNavigationInput input) {

    WorklistNavigationInteractor interactor = new WorklistNavigationInteractor();
    interactor.presenter = presenter;
    interactor.rootInteraction = rootInteraction;
    interactor.listener = listener;
    interactor.input = input;
    return interactor;
  }
  
}
