/*
 * Wraps a router and an action index so one of the router's static action methods can be posted as
 * a Runnable.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2;

/** Runs one of the router's deferred actions, selected by the action index. */
public final class RouterActionRunnable implements Runnable {
    public final int action;
    public final TlmRecordContentRouter router;

    public RouterActionRunnable(TlmRecordContentRouter router, int action) {
        this.action = action;
        this.router = router;
    }

    @Override
    public final void run() {
        int action = this.action;
        TlmRecordContentRouter router = this.router;
        // Indices 0 to 3 map to the first four actions; any other value, such as 4, 7 or -1, falls
        // to the default and runs the fifth action.
        switch (action) {
            case 0:
                TlmRecordContentRouter.runFirstAction(router);
                return;
            case 1:
                TlmRecordContentRouter.runSecondAction(router);
                return;
            case 2:
                TlmRecordContentRouter.runThirdAction(router);
                return;
            case 3:
                TlmRecordContentRouter.runFourthAction(router);
                return;
            default:
                TlmRecordContentRouter.runFifthAction(router);
                return;
        }
    }
}
