/*
 * Builds a CareTeamAddInteractor for tests by calling its no-argument constructor and assigning
 * five fields directly, skipping any component. injectedPresenter is not assigned, so it holds
 * whatever the constructor leaves there, and the private constructor stops this helper class from
 * being instantiated.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add;

import fr.jaltetra.ideocm.care_team.managers.CareTeamManager;
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamAdd;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestCareTeamAddInteractor {

  public static CareTeamAddInteractor create(
      final CareTeamAddInteractor.CareTeamAddPresenter presenter,
      final CareTeamManager.CareTeamInteraction careTeamInteraction,
      final RootManager.RootInteraction rootInteraction,
      final CareTeamAddInteractor.CareTeamAddListener listener,
      final InputCareTeamAdd input) {
    CareTeamAddInteractor interactor = new CareTeamAddInteractor();
    interactor.presenter = presenter;
    interactor.careTeamInteraction = careTeamInteraction;
    interactor.rootInteraction = rootInteraction;
    interactor.listener = listener;
    interactor.input = input;
    return interactor;
  }

  private TestCareTeamAddInteractor() {}
}
