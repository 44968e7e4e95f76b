/*
 * Builds a DACRequestInteractor for tests by setting only its rootInteraction field, without
 * running any component injection.
 */
package fr.jaltetra.ideocm.dac_request.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestDACRequestInteractor {
  private TestDACRequestInteractor() {
  }

  public static DACRequestInteractor create(RootManager.RootInteraction rootInteraction) {
    DACRequestInteractor interactor = new DACRequestInteractor();
    interactor.rootInteraction = rootInteraction;

    return interactor;
  }
}
