/*
 * Routes one RxJava Consumer callback to one of four static forwarding methods on the content
 * editor interactor. The method is chosen by an operation code fixed at construction, and each
 * instance is bound to a single interactor.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class ProgressNotesContentEditorCallback implements Consumer {

    /**
     * Never changes after construction and decides both the target method and the cast applied to
     * every value.
     */
    public final int operation;
    public final ProgressNotesContentEditorInteractor interactor;

    public ProgressNotesContentEditorCallback(
            ProgressNotesContentEditorInteractor interactor,
            int operation
    ) {
        this.operation = operation;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object value) {
        // A value of the wrong type for the operation throws ClassCastException at the cast, so
        // the forwarding method never runs. A null value passes any of the casts unchanged.
        switch (operation) {
            case 0:
                // Operation 0 expects a RootInteractor.BackPressManager, operation 1 a Pair, and
                // operation 2 a String.
                ProgressNotesContentEditorInteractor.forwardBackPress(
                        interactor,
                        (RootInteractor.BackPressManager) value
                );
                break;
            case 1:
                ProgressNotesContentEditorInteractor.forwardManageActions(
                        interactor,
                        (Pair) value
                );
                break;
            case 2:
                ProgressNotesContentEditorInteractor.forwardToolbarAction(
                        interactor,
                        (String) value
                );
                break;
            // Every operation other than 0, 1 or 2 falls here and expects a Pair value.
            default:
                ProgressNotesContentEditorInteractor.forwardDisplayModelConfirmation(
                        interactor,
                        (Pair) value
                );
                break;
        }
    }
}
