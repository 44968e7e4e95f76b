/*
 * Sends values from an RxJava stream to one of two static interactor handlers, chosen by kind,
 * which is fixed at construction. Kind 0 casts the value to Pair and calls handleEvent, and any
 * other kind casts it to Unit and calls handleAction. A value of the wrong type for its kind
 * throws ClassCastException.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_summary;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;

public final class InteractorEventConsumer implements Consumer {
    public final int kind;
    public final EnrollmentRiskLevelSummaryInteractor interactor;

    public InteractorEventConsumer(EnrollmentRiskLevelSummaryInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        EnrollmentRiskLevelSummaryInteractor interactor = this.interactor;
        // kind selects which interactor handler receives the emitted value
        switch (kind) {
            case 0:
                EnrollmentRiskLevelSummaryInteractor.handleEvent(interactor, (Pair) obj);
                return;
            // Every kind other than 0 ends here, so kind 1 and kind 7 behave the same way.
            default:
                EnrollmentRiskLevelSummaryInteractor.handleAction(interactor, (Unit) obj);
                return;
        }
    }
}
