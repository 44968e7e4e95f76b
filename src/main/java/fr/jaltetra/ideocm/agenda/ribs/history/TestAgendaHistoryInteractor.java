/*
 * Creates an AgendaHistoryInteractor for tests by assigning its presenter, root interaction and
 * input directly instead of running Dagger injection.
 */
package fr.jaltetra.ideocm.agenda.ribs.history;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestAgendaHistoryInteractor {

    private TestAgendaHistoryInteractor() {
    }

    public static AgendaHistoryInteractor create(
            AgendaHistoryInteractor.AgendaHistoryPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            Object input) {
        // injectedPresenter is not assigned here and keeps whatever value the constructor leaves.
        AgendaHistoryInteractor interactor = new AgendaHistoryInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
