/*
 * Builds a ConsentConciliationInteractor by hand for tests, setting presenter, rootInteraction and
 * input directly without a Dagger component.
 */
package fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs;

import fr.jaltetra.ideocm.conciliation.objects.ConsentConciliationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Creates a {@link ConsentConciliationInteractor} with the given dependencies, for tests.
 */
public class TestConsentConciliationInteractor {

  private TestConsentConciliationInteractor() {}

  public static ConsentConciliationInteractor create(ConsentConciliationInteractor.ConsentConciliationPresenter presenter,
      RootManager.RootInteraction rootInteraction, ConsentConciliationInput input) {

    ConsentConciliationInteractor interactor = new ConsentConciliationInteractor();

    // injectedPresenter is not assigned here, whereas the members injector and the component set
    // it alongside presenter.
    interactor.presenter = presenter;
    interactor.rootInteraction = rootInteraction;
    interactor.input = input;

    return interactor;
  }
}
