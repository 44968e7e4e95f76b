/*
 * Builds a PPCSActionsListInteractor with its presenter, listener and root interaction set by
 * hand, without a component.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList;

import fr.jaltetra.ideocm.root.managers.RootManager;

/** For testing purposes only. */
public class TestPPCSActionsListInteractor {
  private TestPPCSActionsListInteractor() {
    // Not instantiable.
  }

  public static PPCSActionsListInteractor create(
      PPCSActionsListInteractor.PPCSActionsListPresenter presenter,
      PPCSActionsListInteractor.PPCSActionsListListener listener,
      RootManager.RootInteraction rootInteraction) {

      PPCSActionsListInteractor interactor = new PPCSActionsListInteractor();

      // injectedPresenter is left unset, unlike the component path, which fills it with the same
      // presenter.
      interactor.presenter = presenter;
      interactor.listener = listener;
      interactor.rootInteraction = rootInteraction;

      return interactor;
  }
}
