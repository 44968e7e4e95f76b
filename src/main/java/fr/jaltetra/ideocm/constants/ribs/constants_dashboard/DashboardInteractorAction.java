/*
 * Packages a call on a ConstantsDashboardInteractor as a Runnable, fixing the interactor and an
 * integer selector at construction so the call can run later on any executor. Each run calls
 * exactly one of three static methods.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_dashboard;

// Runs one of the dashboard interactor's deferred actions, chosen by actionId.
public final class DashboardInteractorAction implements Runnable {
    public final int actionId;
    public final ConstantsDashboardInteractor interactor;

    /**
     * The constructor takes the interactor first and the id second.
     */
    public DashboardInteractorAction(ConstantsDashboardInteractor constantsDashboardInteractor, int i) {
        this.actionId = i;
        this.interactor = constantsDashboardInteractor;
    }

    /**
     * Example: actionId 1 calls instantiateListFromPpatOnUi, while actionId 2 or any negative id
     * falls to the default and runs showChangeDoneAndPop.
     */
    @Override
    public final void run() {
        int i = this.actionId;
        ConstantsDashboardInteractor constantsDashboardInteractor = this.interactor;
        switch (i) {
            case 0:
                ConstantsDashboardInteractor.instantiateListOverviewOnUi(constantsDashboardInteractor);
                return;
            case 1:
                ConstantsDashboardInteractor.instantiateListFromPpatOnUi(constantsDashboardInteractor);
                return;
            default:
                ConstantsDashboardInteractor$manageDashboardCustomization$customizerListener$1.showChangeDoneAndPop(constantsDashboardInteractor);
                return;
        }
    }
}
