/*
 * Builds a ProgressNotesDetailInteractor for tests by calling its no-argument constructor and
 * setting presenter, listener, rootInteraction and input directly, without the members injector.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesDetailInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestProgressNotesDetailInteractor {

    /**
     * Any argument may be null, because the method assigns the references without checking them.
     */
    public static ProgressNotesDetailInteractor create(ProgressNotesDetailInteractor.ProgressNotesDetailPresenter presenter,
                                                       ProgressNotesDetailInteractor.ProgressNotesDetailListener progressNotesDetailListener,
                                                       RootManager.RootInteraction rootInteraction,
                                                       ProgressNotesDetailInput input) {
        ProgressNotesDetailInteractor interactor = new ProgressNotesDetailInteractor();
        interactor.presenter = presenter;
        interactor.listener = progressNotesDetailListener;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }

    /**
     * The private constructor limits the class to its static create method.
     */
    private TestProgressNotesDetailInteractor() {
        // no op
    }
}
