/*
 * Builds a PhotoEditorInteractor for tests by assigning the presenter, listener and file directly
 * instead of going through the component, so tests can supply their own collaborators;
 * injectedPresenter is left unset.
 */
package fr.jaltetra.ideocm.userProfil.ribs.photoEditor;

import java.io.File;

public class TestPhotoEditorInteractor {

    private TestPhotoEditorInteractor() {
    }

    public static PhotoEditorInteractor create(PhotoEditorInteractor.PhotoEditorPresenter presenter,
                                               PhotoEditorInteractor.PhotoEditorListener listener,
                                               File file) {
        PhotoEditorInteractor interactor = new PhotoEditorInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.file = file;
        return interactor;
    }
}
