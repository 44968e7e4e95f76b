/*
 * Wraps one of two flag updates on a CareTeamListView as a Runnable. The constructor that was used
 * decides which update run applies.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

public final class CareTeamListViewRunnable implements Runnable {
    public final int selector;

    public final boolean flag;

    public final CareTeamListView view;

    // The argument order selects the second view action.
    public CareTeamListViewRunnable(boolean flag, CareTeamListView view) {
        this.selector = 1;
        this.view = view;
        this.flag = flag;
    }

    public CareTeamListViewRunnable(CareTeamListView view, boolean flag) {
        // The argument order (view, flag) gives selector 0, so run calls applyFirstFlag.
        this.selector = 0;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int n = this.selector;
        boolean flag = this.flag;
        CareTeamListView view = this.view;
        // Only selector 0 takes the first path; selector 1 falls through to applySecondFlag.
        switch (n) {
            case 0: {
                CareTeamListView.applyFirstFlag(view, flag);
                return;
            }
        }
        CareTeamListView.applySecondFlag(view, flag);
    }
}
