/*
 * Creates a NotConnectedInteractor through its no-argument constructor and sets five of its fields
 * directly, without going through the members injector.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import fr.jaltetra.ideocm.root.managers.RootManager;

import kotlin.Triple;

/**
 * Builds a {@link NotConnectedInteractor} with its dependencies set directly, for use in tests.
 */
public class TestNotConnectedInteractor {

    /**
     * The class is only reachable through create().
     */
    private TestNotConnectedInteractor() {
    }

    public static NotConnectedInteractor create(
            NotConnectedInteractor.NotConnectedPresenter persistedPresenter,
            Config configProxy,
            NotConnectedInteractor.ListenerNotConnected listenerNotConnected,
            RootManager.RootInteraction rootInteraction,
            Triple requestAuthLuxInput) {
        // injectedPresenter is not set here, so it keeps whatever the constructor leaves. Only
        // presenter receives persistedPresenter.
        NotConnectedInteractor interactor = new NotConnectedInteractor();
        interactor.presenter = persistedPresenter;
        interactor.config = configProxy;
        interactor.listenerNotConnected = listenerNotConnected;
        interactor.rootInteraction = rootInteraction;
        interactor.requestAuthLuxInput = requestAuthLuxInput;
        return interactor;
    }
}
