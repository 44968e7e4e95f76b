/*
 * Builds an ODSSearchInteractor for tests by assigning its four dependencies straight to fields,
 * bypassing injection. injectedPresenter is left unset, and no argument is checked for null.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch;

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestODSSearchInteractor {

  private TestODSSearchInteractor() {
  }

  public static ODSSearchInteractor create(
      ODSSearchInteractor.ODSSearchListener listener,
      ODSSearchInteractor.ODSSearchPresenter presenter,
      RootManager.RootInteraction rootInteraction,
      ODSSearchInput input) {

    // Uses the no-argument constructor, so no component or builder is needed.
    ODSSearchInteractor interactor = new ODSSearchInteractor();
    interactor.listener = listener;
    interactor.presenter = presenter;
    interactor.rootInteraction = rootInteraction;
    interactor.input = input;
    return interactor;
  }
}
