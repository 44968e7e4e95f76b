package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class PatientRelativesDetailsConsumer implements Consumer {
    // Selects which interactor handler receives the event
    public final int handlerIndex;
    public final PatientRelativesDetailsInteractor interactor;

    public PatientRelativesDetailsConsumer(PatientRelativesDetailsInteractor interactor, int i) {
        this.handlerIndex = i;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.handlerIndex;
        PatientRelativesDetailsInteractor interactor = this.interactor;
        // Index 0 forwards action events, and every other index, not only 1, goes to
        // forwardBottomSheetClick. A payload that is not a Pair throws ClassCastException.
        switch (i) {
            case 0:
                PatientRelativesDetailsInteractor.forwardActionEvent(interactor, (Pair) obj);
                return;
            default:
                PatientRelativesDetailsInteractor.forwardBottomSheetClick(interactor, (Pair) obj);
                return;
        }
    }
}
