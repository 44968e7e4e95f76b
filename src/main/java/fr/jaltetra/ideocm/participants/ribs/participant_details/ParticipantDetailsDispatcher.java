/*
 * Routes each value emitted to an RxJava Consumer to one of three static handlers on the
 * interactor, chosen by a classId fixed at construction: 0 goes to onListenerAction, 1 to
 * onToolbarButtonClicked, and any other value to onBottomSheetAction.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final /* synthetic */ class ParticipantDetailsDispatcher implements Consumer {
    /**
     * Final, so one dispatcher always feeds the same handler; for example, new
     * ParticipantDetailsDispatcher(interactor, 2) sends every value to onBottomSheetAction.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ ParticipantDetailsInteractor interactor;

    /**
     * Takes the interactor first and the id second; passing them the other way round would not
     * compile.
     */
    public /* synthetic */ ParticipantDetailsDispatcher(ParticipantDetailsInteractor participantDetailsInteractor, int i) {
        this.classId = i;
        this.interactor = participantDetailsInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.classId;
        ParticipantDetailsInteractor participantDetailsInteractor = this.interactor;
        // 0, and any value other than 1, expect a Pair, while 1 expects a String. A mismatched
        // argument fails the cast with ClassCastException.
        switch (i) {
            case 0:
                ParticipantDetailsInteractor.onListenerAction(participantDetailsInteractor, (Pair) obj);
                return;
            case 1:
                ParticipantDetailsInteractor.onToolbarButtonClicked(participantDetailsInteractor, (String) obj);
                return;
            default:
                ParticipantDetailsInteractor.onBottomSheetAction(participantDetailsInteractor, (Pair) obj);
                return;
        }
    }
}
