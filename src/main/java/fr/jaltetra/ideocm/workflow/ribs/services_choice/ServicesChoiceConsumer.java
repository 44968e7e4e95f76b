package fr.jaltetra.ideocm.workflow.ribs.services_choice;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Consumer that forwards each emitted value to one of two interactor handlers, chosen by kind.
 */
public final class ServicesChoiceConsumer implements Consumer {
    public final int kind;
    public final EnrollmentServicesChoiceInteractor interactor;

    public ServicesChoiceConsumer(EnrollmentServicesChoiceInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object t) {
        int n = this.kind;
        EnrollmentServicesChoiceInteractor interactor = this.interactor;

        // kind selects which interactor handler receives the emitted value
        switch (n) {
            case 0: {
                EnrollmentServicesChoiceInteractor.access$handleActionEvent(interactor, (Pair) t);
                break;
            }
            // Any kind other than 0 routes here. A value that is not an Unit throws
            // ClassCastException.
            default: {
                EnrollmentServicesChoiceInteractor.access$handleMasterClick(interactor, (Unit) t);
            }
        }
    }
}
