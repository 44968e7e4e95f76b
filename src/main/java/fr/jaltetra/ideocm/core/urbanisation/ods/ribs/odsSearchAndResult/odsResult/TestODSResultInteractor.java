/*
 * Builds an ODSResultInteractor for tests without a component by assigning its listener,
 * presenter, root interaction and input directly. injectedPresenter is not assigned here, and null
 * arguments are stored as given.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult;

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSResultInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestODSResultInteractor {
  private TestODSResultInteractor() {
  }

  public static ODSResultInteractor create(ODSResultInteractor.ODSResultListener listener,
      ODSResultInteractor.ODSResultPresenter presenter, RootManager.RootInteraction rootInteraction,
      ODSResultInput input) {
    ODSResultInteractor instance = new ODSResultInteractor();
    instance.listener = listener;
    instance.presenter = presenter;
    instance.rootInteraction = rootInteraction;
    instance.input = input;
    return instance;
  }
}
