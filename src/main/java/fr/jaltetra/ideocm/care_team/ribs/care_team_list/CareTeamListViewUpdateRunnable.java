/*
 * Captures a CareTeamListView and five data arguments so that a later run can apply one of two
 * view updates with them. The last constructor argument picks the update.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

import java.util.List;
import java.util.Map;

public final class CareTeamListViewUpdateRunnable implements Runnable {
    public final int selector;

    public final List list;

    /**
     * A boxed Boolean, so null is held and passed on unchanged.
     */
    public final Boolean flag;

    public final CareTeamListView view;

    public final Map map;

    public final List list2;

    public final List list3;

    public CareTeamListViewUpdateRunnable(CareTeamListView view, Map map,
                                          List list, Boolean bool, List list2, List list3, int i) {
        // 0 selects applyFirstUpdate and any other value selects applySecondUpdate. All arguments
        // are stored as given, nulls included, and handed on in the same order.
        this.selector = i;
        this.view = view;
        this.map = map;
        this.list = list;
        this.flag = bool;
        this.list2 = list2;
        this.list3 = list3;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                CareTeamListView.applyFirstUpdate(this.view, this.map, this.list, this.flag, this.list2, this.list3);
                return;
            }
        }
        CareTeamListView.applySecondUpdate(this.view, this.map, this.list, this.flag, this.list2, this.list3);
    }
}
