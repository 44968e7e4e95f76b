/*
 * Adapts an RxJava Consumer to one of two static EnrollmentWelcomeInteractor handlers, picked by
 * the integer fixed at construction: branch 0 passes the value to handleActions as a Pair, and any
 * other branch passes it to handleStart as a Unit.
 */
package fr.jaltetra.ideocm.workflow.ribs.welcome;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;

public final class InteractorResultConsumer implements Consumer {
    public final int branch;
    public final EnrollmentWelcomeInteractor interactor;

    public InteractorResultConsumer(EnrollmentWelcomeInteractor enrollmentWelcomeInteractor, int i) {
        this.branch = i;
        this.interactor = enrollmentWelcomeInteractor;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // A value of the wrong type for the chosen branch fails with ClassCastException at the
        // cast below.
        int i = this.branch;
        EnrollmentWelcomeInteractor enrollmentWelcomeInteractor = this.interactor;
        // The branch picks which interactor callback receives the value
        switch (i) {
            case 0:
                EnrollmentWelcomeInteractor.handleActions(enrollmentWelcomeInteractor, (Pair) obj);
                return;
            // Any branch other than 0, such as 1 or -1, lands here.
            default:
                EnrollmentWelcomeInteractor.handleStart(enrollmentWelcomeInteractor, (Unit) obj);
                return;
        }
    }
}
