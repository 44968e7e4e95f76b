/*
 * Builds a waiting interactor for tests without the Dagger component, by assigning presenter,
 * rootInteraction and input directly. The injectedPresenter field is not assigned here.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestTlmRecordContentWaitingInteractor {

    private TestTlmRecordContentWaitingInteractor() {}

    public static TlmRecordContentWaitingInteractor create(
            TlmRecordContentWaitingInteractor.TlmRecordContentWaitingPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            Object input
    ) {
        TlmRecordContentWaitingInteractor interactor = new TlmRecordContentWaitingInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }

}
