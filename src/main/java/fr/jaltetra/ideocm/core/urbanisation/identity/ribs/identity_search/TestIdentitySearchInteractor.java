/*
 * Builds an IdentitySearchInteractor by assigning its fields directly instead of going through the
 * component, so tests can supply the presenter, routing, root interaction and input themselves.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search;

import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchInput;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestIdentitySearchInteractor {
  private TestIdentitySearchInteractor() {
  }

  public static IdentitySearchInteractor create(IdentitySearchInteractor.IdentitySearchPresenter presenter, IdentityRouter.IdentityRoutingInterface identityRouting, RootManager.RootInteraction rootInteraction, IdentitySearchInput input) {
    // Unlike the component path, injectedPresenter is left unset here, and no argument is checked
    // for null.
    IdentitySearchInteractor interactor = new IdentitySearchInteractor();
    interactor.presenter = presenter;
    interactor.identityRouting = identityRouting;
    interactor.rootInteraction = rootInteraction;
    interactor.input = input;
    return interactor;
  }
}
