/*
 * Wraps one of two router detach calls as a Runnable that can be run later against the router
 * given at construction. Id 0 runs detachContactPhmNow, and every other id, including 1 and
 * negative ids, runs detachIdentityNow.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation;

// Runs the router detach action selected by id.
public final class PatientRelativesCreationRunnable implements Runnable {
    public final int id;
    public final PatientRelativesCreationRouter router;

    public PatientRelativesCreationRunnable(PatientRelativesCreationRouter patientRelativesCreationRouter, int i) {
        this.id = i;
        this.router = patientRelativesCreationRouter;
    }

    @Override
    public final void run() {
        int i = this.id;
        PatientRelativesCreationRouter patientRelativesCreationRouter = this.router;
        switch (i) {
            case 0:
                PatientRelativesCreationRouter.detachContactPhmNow(patientRelativesCreationRouter);
                return;
            default:
                PatientRelativesCreationRouter.detachIdentityNow(patientRelativesCreationRouter);
                return;
        }
    }
}
