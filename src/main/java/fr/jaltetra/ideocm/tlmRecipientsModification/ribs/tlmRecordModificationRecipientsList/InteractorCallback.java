/*
 * Adapts one RxJava Consumer class to four interactor handlers, picking the handler by a fixed
 * integer case and casting each emitted value to the type that handler takes.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class InteractorCallback implements Consumer {
    /**
     * 0 selects the back press manager handler, 1 the Unit handler and 2 the String handler; any
     * other value, negative included, goes to the other Unit handler.
     */
    public final int caseId;
    public final TlmRecordModificationRecipientsListInteractor interactor;

    public InteractorCallback(TlmRecordModificationRecipientsListInteractor interactor, int caseId) {
        this.caseId = caseId;
        this.interactor = interactor;
    }

    // Forwards the emitted value to the interactor handler selected by caseId.
    @Override
    public final void accept(Object o) {
        int caseId = this.caseId;
        TlmRecordModificationRecipientsListInteractor interactor = this.interactor;
        // A value of the wrong type for the selected case throws ClassCastException at the cast,
        // before the handler runs.
        switch (caseId) {
            case 0:
                TlmRecordModificationRecipientsListInteractor.onBackPressManagerReceived(interactor, (RootInteractor.BackPressManager) o);
                return;
            case 1:
                TlmRecordModificationRecipientsListInteractor.onUnitReceived(interactor, (Unit) o);
                return;
            case 2:
                TlmRecordModificationRecipientsListInteractor.onStringReceived(interactor, (String) o);
                return;
            default:
                TlmRecordModificationRecipientsListInteractor.onOtherUnitReceived(interactor, (Unit) o);
                return;
        }
    }
}
