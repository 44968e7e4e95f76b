/*
 * Builds a content editor interactor without the object graph. It calls the no-argument
 * constructor and assigns presenter, listener and input directly. injectedPresenter is not set,
 * and the arguments are stored unchecked, null included.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesContentEditorInput;

public class TestProgressNotesContentEditorInteractor {

    public static ProgressNotesContentEditorInteractor create(
            ProgressNotesContentEditorInteractor.ProgressNotesContentEditorPresenter presenter,
            ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener listener,
            ProgressNotesContentEditorInput input) {
        ProgressNotesContentEditorInteractor interactor = new ProgressNotesContentEditorInteractor();

        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.input = input;

        return interactor;
    }

    /**
     * Blocks instantiation, so create is the only entry point.
     */
    private TestProgressNotesContentEditorInteractor() {
        // Private constructor.
    }

}
