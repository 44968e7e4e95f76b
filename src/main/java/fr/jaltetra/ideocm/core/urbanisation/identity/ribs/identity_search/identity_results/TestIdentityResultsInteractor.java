/*
 * Builds an IdentityResultsInteractor for tests by assigning presenter, identityRouting,
 * rootInteraction and input directly, without Dagger injection. injectedPresenter is not assigned,
 * so it keeps whatever value the no-argument constructor leaves.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results;

import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityResultsInput;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestIdentityResultsInteractor {

  /**
   * Private so the class serves only as a holder for the static create method.
   */
  private TestIdentityResultsInteractor() {
    // Not used
  }

  public static IdentityResultsInteractor create(
      IdentityResultsInteractor.IdentityResultsPresenter presenter,
      IdentityRouter.IdentityRoutingInterface identityRouting,
      RootManager.RootInteraction rootInteraction,
      IdentityResultsInput input
  ) {
    IdentityResultsInteractor identityResultsInteractor = new IdentityResultsInteractor();
    identityResultsInteractor.presenter = presenter;
    identityResultsInteractor.identityRouting = identityRouting;
    identityResultsInteractor.rootInteraction = rootInteraction;
    identityResultsInteractor.input = input;
    return identityResultsInteractor;
  }
}
