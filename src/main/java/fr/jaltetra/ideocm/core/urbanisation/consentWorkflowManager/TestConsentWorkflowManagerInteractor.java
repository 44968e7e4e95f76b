/*
 * Builds a ConsentWorkflowManagerInteractor for tests without any component, setting only
 * rootInteraction and input. injectedPresenter stays unset, and null arguments are stored as
 * given.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager;

import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.ConsentWorkflowManagerInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Utility class for testing ConsentWorkflowManagerInteractor
 */
public class TestConsentWorkflowManagerInteractor {

    private TestConsentWorkflowManagerInteractor() {
        // Prevent instantiation
    }

    public static ConsentWorkflowManagerInteractor create(RootManager.RootInteraction rootInteraction, ConsentWorkflowManagerInput input) {
        // Direct construction skips the presenter injection that the component's inject()
        // performs.
        ConsentWorkflowManagerInteractor interactor = new ConsentWorkflowManagerInteractor();
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
