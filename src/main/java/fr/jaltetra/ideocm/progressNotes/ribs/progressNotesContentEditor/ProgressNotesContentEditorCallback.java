package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import functions.Consumer;

import kotlin.k_2;

/**
 * Consumer that sends a value to the interactor handler chosen by operation. The value must have
 * the type that case casts to, or accept throws ClassCastException.
 */
public final class ProgressNotesContentEditorCallback implements Consumer {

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
        switch (operation) {
            case 0:
                // Operation 0 expects a RootInteractor.BackPressManager, operation 1 a k_2, and
                // operation 2 a String.
                ProgressNotesContentEditorInteractor.forwardBackPress(
                        interactor,
                        (RootInteractor.BackPressManager) value
                );
                break;
            case 1:
                ProgressNotesContentEditorInteractor.forwardManageActions(
                        interactor,
                        (k_2) value
                );
                break;
            case 2:
                ProgressNotesContentEditorInteractor.forwardToolbarAction(
                        interactor,
                        (String) value
                );
                break;
            // Every operation other than 0, 1 or 2 falls here and expects a k_2 value.
            default:
                ProgressNotesContentEditorInteractor.forwardDisplayModelConfirmation(
                        interactor,
                        (k_2) value
                );
                break;
        }
    }
}
