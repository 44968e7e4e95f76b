/*
 * Defers either the list setup of a CareTeamGroupProListView or the default styling of a Button as
 * a Runnable. Each constructor records kind and its arguments, and run() casts them back and calls
 * the matching static method.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list;

import android.view.View;
import android.widget.Button;

import fr.jaltetra.ideocm.core.objects.PatientWorklist;
import fr.jaltetra.ideocm.core.ui.UiThemeManager;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener;

import java.util.Map;

/**
 * Runnable that performs one of two deferred UI calls, selected by {@code kind}.
 */
public final class DeferredViewAction implements Runnable {
    public final int kind;
    public final View target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public DeferredViewAction(CareTeamGroupProListView target, RecyclerViewActionsListener actionsListener, Map actionMap, PatientWorklist worklistRef, boolean isLandscape) {
        this.kind = 0;
        this.target = target;
        this.first = actionsListener;
        this.second = actionMap;
        this.third = worklistRef;
        this.flag = isLandscape;
    }

    /**
     * Stores the text color in first, the icon resource in second and the radius in third; run()
     * passes them back in the order text color, dark flag, icon, radius.
     */
    public DeferredViewAction(Button button, Integer textColor, boolean isDark, Integer iconRes, Integer radius) {
        this.kind = 1;
        this.target = button;
        this.first = textColor;
        this.flag = isDark;
        this.second = iconRes;
        this.third = radius;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CareTeamGroupProListView.initListOnUi((CareTeamGroupProListView) target, (RecyclerViewActionsListener) first,
                        (Map) second,
                        (PatientWorklist) third, flag);
                break;
            // Reached for any kind other than 0, which in practice is the Button constructor's
            // value of 1.
            default:
                UiThemeManager.Companion.runApplyDefaultCaracteristicsButton((Button) target, (Integer) first, flag,
                        (Integer) second, (Integer) third);
                break;
        }
    }
}
