/*
 * Builds an interactor outside the dependency graph by assigning the given presenter, root
 * interaction and input straight to its fields, so a test can supply its own collaborators without
 * a component or member injection.
 */
package fr.jaltetra.ideocm.root.ribs.user_services_consent;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestUserServicesConsentInteractor {
    private TestUserServicesConsentInteractor() {
    }

    public static UserServicesConsentInteractor create(UserServicesConsentInteractor.UserServicesConsentPresenter presenter,
                                                       RootManager.RootInteraction rootInteraction,
                                                       UserServicesConsentInput input) {
        UserServicesConsentInteractor interactor = new UserServicesConsentInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
