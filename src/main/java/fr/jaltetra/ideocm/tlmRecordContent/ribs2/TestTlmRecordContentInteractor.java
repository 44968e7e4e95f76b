/*
 * Creates an interactor outside the component for tests, assigning only rootInteraction directly
 * and skipping injection.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestTlmRecordContentInteractor {

    private TestTlmRecordContentInteractor() {

    }

    public static TlmRecordContentInteractor create(RootManager.RootInteraction testRootInteraction) {
        // Nothing sets injectedPresenter here, so tests relying on it must assign it themselves.
        TlmRecordContentInteractor interactor = new TlmRecordContentInteractor();
        interactor.rootInteraction = testRootInteraction;

        return interactor;
    }
}
