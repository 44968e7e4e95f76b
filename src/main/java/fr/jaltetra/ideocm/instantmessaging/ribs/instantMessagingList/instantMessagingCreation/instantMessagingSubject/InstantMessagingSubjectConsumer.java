/*
 * Adapts five InstantMessagingSubjectInteractor callbacks to a single RxJava Consumer type. Each
 * instance is bound to one interactor and one case number. accept casts the incoming value to the
 * type that case expects, then passes the interactor and the value to the matching static method
 * on InstantMessagingSubjectInteractor.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

public final class InstantMessagingSubjectConsumer implements Consumer {
    /**
     * Chooses the callback: 0 is back press, 1 is subject data change, 2 is validation request, 3
     * is custom subject name, and any other value is toolbar search.
     */
    public final int caseId;
    public final InstantMessagingSubjectInteractor interactor;

    public InstantMessagingSubjectConsumer(InstantMessagingSubjectInteractor instantMessagingSubjectInteractor, int i) {
        this.caseId = i;
        this.interactor = instantMessagingSubjectInteractor;
    }

    // Forwards the value to the interactor callback selected by caseId.
    @Override
    public final void accept(Object obj) {
        int i = this.caseId;
        InstantMessagingSubjectInteractor instantMessagingSubjectInteractor = this.interactor;
        // A value of the wrong type for the chosen case fails its cast with ClassCastException
        // before the callback runs. Case 2 passes the value uncast, so it takes any object.
        switch (i) {
            case 0:
                InstantMessagingSubjectInteractor.onBackPressed(instantMessagingSubjectInteractor, (RootInteractor.BackPressManager) obj);
                return;
            case 1:
                InstantMessagingSubjectInteractor.onSubjectDataChanged(instantMessagingSubjectInteractor, (InstantMessagingSubjectView.SubjectData) obj);
                return;
            case 2:
                InstantMessagingSubjectInteractor.onSubjectValidationRequested(instantMessagingSubjectInteractor, obj);
                return;
            case 3:
                InstantMessagingSubjectInteractor.onCustomSubjectNameEntered(instantMessagingSubjectInteractor, (String) obj);
                return;
            // Every caseId outside 0 to 3, negative numbers included, ends up here and must carry
            // a String.
            default:
                InstantMessagingSubjectInteractor.onToolbarSearchRequested(instantMessagingSubjectInteractor, (String) obj);
                return;
        }
    }
}
