/*
 * Builds a ReconnectionInteractor by direct field assignment, without the component, so the caller
 * supplies the presenter, root interaction and input.
 */
package fr.jaltetra.ideocm.reconnection.ribs;

import fr.jaltetra.ideocm.reconnection.objects.ReconnectionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestReconnectionInteractor {

    public static ReconnectionInteractor create(
            ReconnectionInteractor.ReconnectionPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            ReconnectionInput input) {
        // No null checks are made. injectedPresenter is not assigned here, whereas the component's
        // injection sets it to the same presenter.
        ReconnectionInteractor interactor = new ReconnectionInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }

    /**
     * The private constructor leaves the static create as the only entry point.
     */
    private TestReconnectionInteractor() {
    }
}
