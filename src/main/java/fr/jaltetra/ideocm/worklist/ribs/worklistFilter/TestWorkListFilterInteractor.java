/*
 * Builds a WorkListFilterInteractor for tests by assigning its dependencies directly instead of
 * going through a Dagger component.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistFilter;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.worklist.database.objects.WorkListFilterInput;

public class TestWorkListFilterInteractor {
  private TestWorkListFilterInteractor() {}

  public static WorkListFilterInteractor create(
      WorkListFilterInteractor.WorkListFilterRibPresenter presenter,
      WorkListFilterInteractor.WorkListFilterCallback workListFilterCallback,
      RootManager.RootInteraction rootInteraction,
      WorkListFilterInput input) {
    // No argument is null-checked here, and injectedPresenter is not assigned, whereas component
    // injection sets it as well.
    WorkListFilterInteractor testInteractor = new WorkListFilterInteractor();
    testInteractor.presenter = presenter;
    testInteractor.workListFilterCallback = workListFilterCallback;
    testInteractor.rootInteraction = rootInteraction;
    testInteractor.input = input;
    return testInteractor;
  }
}
