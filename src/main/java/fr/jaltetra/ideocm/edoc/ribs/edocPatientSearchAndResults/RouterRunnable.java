/*
 * Runs one of two router detach operations, chosen by an int fixed at construction, so the call
 * can be passed wherever a Runnable is accepted.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults;

public final class RouterRunnable implements Runnable {
    public final int action;
    public final EdocPatientSearchAndResultsRouter router;

    public RouterRunnable(EdocPatientSearchAndResultsRouter edocPatientSearchAndResultsRouter, int i) {
        this.action = i;
        this.router = edocPatientSearchAndResultsRouter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        EdocPatientSearchAndResultsRouter edocPatientSearchAndResultsRouter = this.router;
        // Only 0 selects detachIdentity; any other value, such as 1 or -1, falls through to
        // detachAllChild.
        switch (i) {
            case 0:
                edocPatientSearchAndResultsRouter.detachIdentity();
                break;
            default:
                edocPatientSearchAndResultsRouter.detachAllChild();
                break;
        }
    }
}
