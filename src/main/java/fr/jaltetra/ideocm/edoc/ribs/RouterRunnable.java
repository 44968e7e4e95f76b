/*
 * Runs one of two router actions chosen by type: type 0 runs the patient-search detach lambda, and
 * any other value runs the detach-all-children lambda.
 */
package fr.jaltetra.ideocm.edoc.ribs;

public final class RouterRunnable implements Runnable {
	public final int type;
	public final EdocWorklistRouter router;

	public RouterRunnable(EdocWorklistRouter edocWorklistRouter, int i) {
		this.type = i;
		this.router = edocWorklistRouter;
	}

	@Override
	public final void run() {
		int i = this.type;
		EdocWorklistRouter edocWorklistRouter = this.router;
		switch (i) {
			case 0:
				EdocWorklistRouter.runDetachEdocPatientSearchAndResults$lambda$0(edocWorklistRouter);
				return;
			default:
				EdocWorklistRouter.runDetachAllChild$lambda$1(edocWorklistRouter);
				return;
		}
    }
}
