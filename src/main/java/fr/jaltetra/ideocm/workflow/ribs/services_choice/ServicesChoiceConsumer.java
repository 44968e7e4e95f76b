package fr.jaltetra.ideocm.workflow.ribs.services_choice;

import reactive.Consumer;

import kotlin.k_2;
import kotlin.x_2;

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
                EnrollmentServicesChoiceInteractor.access$handleActionEvent(interactor, (k_2) t);
                break;
            }
            // Any kind other than 0 routes here. A value that is not an x_2 throws
            // ClassCastException.
            default: {
                EnrollmentServicesChoiceInteractor.access$handleMasterClick(interactor, (x_2) t);
            }
        }
    }
}
