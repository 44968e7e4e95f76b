package fr.jaltetra.ideocm.workflow.ribs.welcome;

import functions.Consumer;

import kotlin.k_2;
import kotlin.x_2;

/**
 * One class serves two interactor callbacks, and branch selects which one.
 */
public final class InteractorResultConsumer implements Consumer {
    public final int branch;
    public final EnrollmentWelcomeInteractor interactor;

    public InteractorResultConsumer(EnrollmentWelcomeInteractor enrollmentWelcomeInteractor, int i) {
        this.branch = i;
        this.interactor = enrollmentWelcomeInteractor;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        int i = this.branch;
        EnrollmentWelcomeInteractor enrollmentWelcomeInteractor = this.interactor;
        // The branch picks which interactor callback receives the value
        switch (i) {
            // Branch 0 goes to handleActions. Every other branch value goes to handleStart. A
            // value of the wrong type throws ClassCastException at the cast.
            case 0:
                EnrollmentWelcomeInteractor.handleActions(enrollmentWelcomeInteractor, (k_2) obj);
                return;
            default:
                EnrollmentWelcomeInteractor.handleStart(enrollmentWelcomeInteractor, (x_2) obj);
                return;
        }
    }
}
