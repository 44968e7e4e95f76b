/*
 * Test helper that builds a RequestConciliationInteractor by hand, assigning the presenter, root
 * interaction and input directly so a test can pass stubs without a Dagger component.
 */
package fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs;

import fr.jaltetra.ideocm.conciliation.objects.RequestConciliationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestRequestConciliationInteractor {

	public static RequestConciliationInteractor create(RequestConciliationInteractor.RequestConciliationPresenter presenter,
																										 RootManager.RootInteraction rootInteraction,
																										 RequestConciliationInput input) {

		RequestConciliationInteractor interactor = new RequestConciliationInteractor();

		interactor.presenter = presenter;
		interactor.rootInteraction = rootInteraction;
		interactor.input = input;

		return interactor;
	}

	/**
	 * Private, so the class only serves as a holder for create().
	 */
	private TestRequestConciliationInteractor() {
	}
}
