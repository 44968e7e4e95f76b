/*
 * Creates an interactor with presenter, rootInteraction and input assigned directly, without a
 * Dagger component or builder.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent;

import fr.jaltetra.ideocm.dap_service.objects.DapServiceListConsentInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestDapServiceConsentInteractor {
  private TestDapServiceConsentInteractor() {
  }

  public static DapServiceConsentInteractor create(
      DapServiceConsentInteractor.DapServiceConsentPresenter presenter,
      RootManager.RootInteraction rootInteraction,
      DapServiceListConsentInput input) {
    // Arguments are not null-checked, and injectedPresenter is left unassigned.
    DapServiceConsentInteractor interactor = new DapServiceConsentInteractor();
    interactor.presenter = presenter;
    interactor.rootInteraction = rootInteraction;
    interactor.input = input;
    return interactor;
  }
}
