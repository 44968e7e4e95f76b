/*
 * Adapts three DocumentViewerInteractor handlers to an RxJava Consumer so they can subscribe to
 * streams, with classId choosing which handler receives each emitted value.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.ribs;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import kotlin.Pair;
import io.reactivex.functions.Consumer;

public final class InteractorAcceptor implements Consumer {
    public final int classId;
    public final DocumentViewerInteractor interactor;

    public InteractorAcceptor(DocumentViewerInteractor interactor, int classId) {
        this.classId = classId;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object value) {
        int classId = this.classId;
        DocumentViewerInteractor interactor = this.interactor;
        // Case 0 expects a RootInteractor.BackPressManager, while case 1 and any other value
        // expect a kotlin Pair. An emission of the wrong type fails the cast inside accept.
        switch (classId) {
            case 0:
                DocumentViewerInteractor.handleBackPressRequestAction(interactor, (RootInteractor.BackPressManager) value);
                return;
            case 1:
                DocumentViewerInteractor.handleDocumentActionEvent(interactor, (Pair) value);
                return;
            default:
                DocumentViewerInteractor.dispatchManageActionsEvent(interactor, (Pair) value);
                return;
        }
    }
}
