/*
 * Lets one Consumer class serve two RxJava streams of EnrollmentAppointmentInteractor, with the
 * stream chosen by an int fixed at construction.
 */
package fr.jaltetra.ideocm.workflow.ribs.appointment;

import io.reactivex.functions.Consumer;

import kotlin.ActionEvent;
import kotlin.Unit;

// Forwards each consumed value to the interactor handler selected by kind.
public final class InteractorEventHandler implements Consumer {
    public final int kind;
    public final EnrollmentAppointmentInteractor interactor;

    public InteractorEventHandler(EnrollmentAppointmentInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        EnrollmentAppointmentInteractor interactor = this.interactor;
        // Only kind 0 reaches onActionEvent. Every other value, including negative ones, goes to
        // onUnitEvent. A value of the wrong type fails its cast with ClassCastException.
        switch (kind) {
            case 0:
                EnrollmentAppointmentInteractor.onActionEvent(interactor, (ActionEvent) value);
                return;
            default:
                EnrollmentAppointmentInteractor.onUnitEvent(interactor, (Unit) value);
                return;
        }
    }
}
