/*
 * Builds a CareTeamListInteractor for tests without Dagger, assigning presenter, rootInteraction
 * and input straight onto a new instance.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamList;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestCareTeamListInteractor {
  public static CareTeamListInteractor create(CareTeamListInteractor.CareTeamListPresenter presenter,
      RootManager.RootInteraction rootInteraction, InputCareTeamList input) {
    CareTeamListInteractor interactor = new CareTeamListInteractor();
    interactor.presenter = presenter;
    interactor.rootInteraction = rootInteraction;
    interactor.input = input;
    return interactor;
  }

  /**
   * The private constructor keeps the class a holder for the static factory.
   */
  private TestCareTeamListInteractor() {
  }
}
