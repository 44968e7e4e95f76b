/*
 * An RxJava Consumer that forwards each emitted value to one of two interactor handlers, chosen by
 * the branch number fixed at construction.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public final class ProgressNotesListConsumer implements Consumer {
    public final int branch;
    public final ProgressNotesListInteractor interactor;

    public ProgressNotesListConsumer(ProgressNotesListInteractor progressNotesListInteractor, int i) {
        this.branch = i;
        this.interactor = progressNotesListInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.branch;
        ProgressNotesListInteractor progressNotesListInteractor = this.interactor;
        switch (i) {
            // Branch 0 expects a Unit and runs the manage-actions handler; the cast is unchecked,
            // so a value of another type throws ClassCastException.
            case 0:
                ProgressNotesListInteractor.runManageActions(progressNotesListInteractor, (Unit) obj);
                return;
            // Any other branch value, not just 1, treats the item as a BackPressManager and passes
            // it to the back-press handler.
            default:
                ProgressNotesListInteractor.runManageBackPress(progressNotesListInteractor, (RootInteractor.BackPressManager) obj);
                return;
        }
    }
}
