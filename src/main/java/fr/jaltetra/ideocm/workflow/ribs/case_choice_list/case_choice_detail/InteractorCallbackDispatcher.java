/*
 * Acts as an RxJava Consumer that passes each emitted value, together with the stored interactor,
 * to one of three static relay methods on EnrollmentCaseChoiceDetailInteractor.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;

// Forwards a received value to the interactor handler selected by callbackIndex.
public final class InteractorCallbackDispatcher implements Consumer {

    /**
     * Fixed at construction, so a given dispatcher always targets the same relay.
     */
    public final int callbackIndex;
    public final EnrollmentCaseChoiceDetailInteractor interactor;

    public InteractorCallbackDispatcher(EnrollmentCaseChoiceDetailInteractor enrollmentCaseChoiceDetailInteractor, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.interactor = enrollmentCaseChoiceDetailInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int callbackIndex = this.callbackIndex;
        EnrollmentCaseChoiceDetailInteractor enrollmentCaseChoiceDetailInteractor = this.interactor;
        // Index 0 casts the value to BackPressManager and index 1 casts it to Pair. Any other
        // index, for example 2 or -1, takes the default branch and casts to Unit. A value of the
        // wrong type throws ClassCastException before the relay runs.
        switch (callbackIndex) {
            case 0:
                EnrollmentCaseChoiceDetailInteractor.relayBackPress(enrollmentCaseChoiceDetailInteractor, (RootInteractor.BackPressManager) obj);
                return;
            case 1:
                EnrollmentCaseChoiceDetailInteractor.relayActionsEvent(enrollmentCaseChoiceDetailInteractor, (Pair) obj);
                return;
            default:
                EnrollmentCaseChoiceDetailInteractor.relayCaseChoiceEvent(enrollmentCaseChoiceDetailInteractor, (Unit) obj);
                return;
        }
    }
}
