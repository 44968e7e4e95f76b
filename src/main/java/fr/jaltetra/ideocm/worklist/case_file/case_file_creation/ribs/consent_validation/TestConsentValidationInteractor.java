/*
 * Builds a ConsentValidationInteractor without Dagger for tests, calling its no-argument
 * constructor and assigning presenter, rootInteraction and input directly.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.ConsentValidationInput;

/**
 * Static factory for testing instances of {@link ConsentValidationInteractor}.
 */
public class TestConsentValidationInteractor {

    private TestConsentValidationInteractor() {
        // no-op
    }

    public static ConsentValidationInteractor create(
            ConsentValidationInteractor.ConsentValidationPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            ConsentValidationInput input) {
        // injectedPresenter is not assigned here, unlike in the component's injection, and the
        // arguments are stored without null checks.
        ConsentValidationInteractor interactor = new ConsentValidationInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;

        return interactor;
    }
}
