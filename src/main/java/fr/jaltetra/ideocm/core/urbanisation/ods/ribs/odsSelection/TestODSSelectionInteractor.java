/*
 * Builds an ODSSelectionInteractor by hand for tests, writing listener, presenter, rootInteraction
 * and input straight into its fields without a component. No argument is checked for null, and
 * injectedPresenter keeps its default value.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection;

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSelectionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestODSSelectionInteractor {

  private TestODSSelectionInteractor() {}

  public static ODSSelectionInteractor create(
      ODSSelectionInteractor.ODSSelectionListener listener,
      ODSSelectionInteractor.ODSSelectionPresenter presenter,
      RootManager.RootInteraction rootInteraction,
      ODSSelectionInput input) {
    // Sharing the interactor's package is what lets this class assign its fields directly.
    ODSSelectionInteractor interactor = new ODSSelectionInteractor();
    interactor.listener = listener;
    interactor.presenter = presenter;
    interactor.rootInteraction = rootInteraction;
    interactor.input = input;

    return interactor;
  }
}
