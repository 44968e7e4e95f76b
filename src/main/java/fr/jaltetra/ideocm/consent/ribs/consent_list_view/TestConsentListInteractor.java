/*
 * Builds a ConsentListInteractor by hand, setting presenter, rootInteraction and input straight
 * from the arguments without any component or injector.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_list_view;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestConsentListInteractor {
  private TestConsentListInteractor() {
  }

  public static ConsentListInteractor create(
      ConsentListInteractor.ConsentListPresenter presenter,
      RootManager.RootInteraction rootInteraction,
      ConsentListInput input) {
    // Unlike component injection, this path never assigns injectedPresenter.
    ConsentListInteractor inter = new ConsentListInteractor();
    inter.presenter = presenter;
    inter.rootInteraction = rootInteraction;
    inter.input = input;
    return inter;
  }
}
