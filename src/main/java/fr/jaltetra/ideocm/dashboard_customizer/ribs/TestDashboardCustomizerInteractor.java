/*
 * Builds an interactor for tests without any component, by assigning the presenter, input and root
 * interaction directly from the arguments with no null checks.
 */
package fr.jaltetra.ideocm.dashboard_customizer.ribs;

import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestDashboardCustomizerInteractor {
  private TestDashboardCustomizerInteractor() {
  }

  public static DashboardCustomizerInteractor create(
      DashboardCustomizerInteractor.DashboardCustomizationPresenter presenter,
      DashboardCustomizerInput input, RootManager.RootInteraction rootInteraction) {
    // Uses the no-argument constructor, so any field not assigned below keeps its default value.
    DashboardCustomizerInteractor instance = new DashboardCustomizerInteractor();
    instance.presenter = presenter;
    instance.input = input;
    instance.rootInteraction = rootInteraction;
    return instance;
  }
}
