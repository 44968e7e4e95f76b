/*
 * Adapts an RxJava Consumer to one of two static handlers on CaseFileCreationStateInteractor,
 * chosen by the kind fixed at construction.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class CaseFileCreationStateInteractorConsumer implements Consumer {
    public final int kind;

    public final CaseFileCreationStateInteractor interactor;

    public CaseFileCreationStateInteractorConsumer(CaseFileCreationStateInteractor caseFileCreationStateInteractor,
                                                   int kind) {
        this.kind = kind;
        this.interactor = caseFileCreationStateInteractor;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 treats the item as a RootInteractor.BackPressManager; any other kind, such as 1,
        // treats it as a kotlin Pair, and an item of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                CaseFileCreationStateInteractor.handleBackPress(interactor, (RootInteractor.BackPressManager) object);
                break;
            default:
                CaseFileCreationStateInteractor.handleActionEvent(interactor, (Pair) object);
                break;
        }
    }
}
