/*
 * Binds an interactor and a list into a Runnable so that one of two static methods can later be
 * called with both; the id set at construction picks which one.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_dashboard;

import java.util.List;

// Runs one of the dashboard preference actions on a list, chosen by actionId.
public final class DashboardPreferencesAction implements Runnable {
    /**
     * 0 selects refreshOrganizationIds; every other value, positive or negative, selects
     * scheduleUiUpdate.
     */
    public final int actionId;
    public final ConstantsDashboardInteractor interactor;
    /**
     * A raw List kept by reference; run passes that same object, so changes made to it before run
     * are visible to the called method.
     */
    public final List list;

    public DashboardPreferencesAction(ConstantsDashboardInteractor constantsDashboardInteractor, List list, int i) {
        this.actionId = i;
        this.interactor = constantsDashboardInteractor;
        this.list = list;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        List list = this.list;
        ConstantsDashboardInteractor constantsDashboardInteractor = this.interactor;
        switch (i) {
            case 0:
                ConstantsDashboardInteractor$manageDashboardPreferences$customizerListener$1.refreshOrganizationIds(constantsDashboardInteractor, list);
                return;
            default:
                ConstantsDashboardInteractor$manageDashboardPreferences$customizerListener$1.scheduleUiUpdate(constantsDashboardInteractor, list);
                return;
        }
    }
}
