/*
 * Builds a ProgressNotesEditInteractor for tests by writing five dependency fields directly, with
 * no Dagger component or members injector. Unlike the injector, it leaves injectedPresenter unset.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesEditInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * A test interactor
 */
public class TestProgressNotesEditInteractor {
    /**
     * Static factory holder; the private constructor prevents instances.
     */
    private TestProgressNotesEditInteractor() {
    }

    public static ProgressNotesEditInteractor create(
            ProgressNotesEditInteractor.ProgressNotesEditPresenter presenter,
            ProgressNotesEditInteractor.ProgressNotesEditListener listener,
            RootManager.RootInteraction rootInteraction,
            SearchEngineManager.SearchEngineInteraction searchEngineInteraction, ProgressNotesEditInput input
    ){
        // Arguments are stored as given, with no null checks, so any collaborator may be passed as
        // null.
        ProgressNotesEditInteractor interactor = new ProgressNotesEditInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.rootInteraction = rootInteraction;
        interactor.searchEngineInteraction = searchEngineInteraction;
        interactor.input = input;

        return interactor;
    }
}
