/*
 * Creates an interactor without dependency injection, setting its presenter, root interaction and
 * input fields directly from the given arguments.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist;

import fr.jaltetra.ideocm.inclusion.objects.InclusionCaseListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestInclusionCaseListInteractor {
  private TestInclusionCaseListInteractor() {
  }

  public static InclusionCaseListInteractor create(
      InclusionCaseListInteractor.InclusionCaseListPresenter presenter,
      RootManager.RootInteraction rootInteraction,
      InclusionCaseListInput input
  ) {
    // The injectedPresenter field is never assigned here, so it keeps whatever value the
    // constructor leaves.
    InclusionCaseListInteractor interactor = new InclusionCaseListInteractor();
    interactor.presenter = presenter;
    interactor.rootInteraction = rootInteraction;
    interactor.input = input;
    return interactor;
  }
}
