/*
 * Routes values from RxJava streams to the interactor's static handlers, choosing one by the kind
 * fixed at construction. Kind 0 handles a back-press manager; kinds 1 to 3 handle save, cancel and
 * professionals clicks with a Pair; any other kind handles a changed Couchbase Document.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit;

import com.couchbase.lite.Document;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Dispatches stream values to the interactor handler selected by {@code kind}.
 */
public final class ProgressNotesEditConsumer implements Consumer {
    public final int kind;
    public final ProgressNotesEditInteractor interactor;

    public ProgressNotesEditConsumer(ProgressNotesEditInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    /**
     * Each branch casts the value without checking it, so a value of the wrong type throws
     * ClassCastException. Kinds outside 0 to 3, such as 4 or -1, all fall to the Document branch.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                ProgressNotesEditInteractor.onBackPressManager(interactor, (RootInteractor.BackPressManager) value);
                return;
            case 1:
                ProgressNotesEditInteractor.onSaveClicked(interactor, (Pair) value);
                return;
            case 2:
                ProgressNotesEditInteractor.onCancelClicked(interactor, (Pair) value);
                return;
            case 3:
                ProgressNotesEditInteractor.onProfessionalsClicked(interactor, (Pair) value);
                return;
            default:
                ProgressNotesEditInteractor.onProfessionalDocumentChanged(interactor, (Document) value);
                return;
        }
    }
}
