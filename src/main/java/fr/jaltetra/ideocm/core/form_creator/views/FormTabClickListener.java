/*
 * Handles position-based taps for four unrelated widgets: the search adapter, the main and
 * secondary tab bars, and the chart date view. Each instance stores an untyped target and a
 * position, and onClick casts the target to the class that the kind names. Kinds 0 to 2 pick one
 * widget each, and every other value reaches the chart date view.
 */
package fr.jaltetra.ideocm.core.form_creator.views;

import android.view.View;

import fr.jaltetra.ideocm.core.ui.mainTabBar.MainTabBar;
import fr.jaltetra.ideocm.core.ui.secondaryTabBar.SecondaryTabBar;
import fr.jaltetra.ideocm.core.ui.views.ChartDateView;

/** Forwards positional item clicks to their handlers. */
public final class FormTabClickListener implements View.OnClickListener {

    /**
     * {@code 0}: {@code FormTextFieldSearchAdapter.onItemClick},
     * {@code 1}: {@code MainTabBar.onTabClick},
     * {@code 2}: {@code SecondaryTabBar.onTabClicked},
     * otherwise {@code ChartDateView.onChartDataOptionClick}.
     */
    public final int kind;

    public final Object target;
    public final int position;

    /**
     * target must be an instance of the class that kind selects; a mismatch only shows up as
     * ClassCastException when the view is tapped.
     */
    public FormTabClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View clicked) {
        switch (kind) {
            case 0:
                FormTextFieldSearchAdapter.onItemClick((FormTextFieldSearchAdapter) target, position, clicked);
                break;
            case 1:
                MainTabBar.onTabClick((MainTabBar) target, position, clicked);
                break;
            case 2:
                SecondaryTabBar.onTabClicked((SecondaryTabBar) target, position, clicked);
                break;
            default:
                ChartDateView.onChartDataOptionClick((ChartDateView) target, position, clicked);
                break;
        }
    }
}
