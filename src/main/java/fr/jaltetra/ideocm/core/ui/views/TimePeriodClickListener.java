/*
 * Click listener for a TimePeriodSelectorView: kind 0 moves to the next period, 1 to the previous
 * one, and any other value handles the date button. Note that this order is the reverse of
 * ChartDateClickListener, where 0 means previous.
 */
package fr.jaltetra.ideocm.core.ui.views;

import android.view.View;

public final class TimePeriodClickListener implements View.OnClickListener {

    public final int kind;
    public final TimePeriodSelectorView view;

    public TimePeriodClickListener(TimePeriodSelectorView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // this.view is the selector. The parameter view is the clicked widget, which hides the
            // field.
            case 0: TimePeriodSelectorView.handleNextPeriodClick(this.view, view); break;
            case 1: TimePeriodSelectorView.handlePreviousPeriodClick(this.view, view); break;
            default: TimePeriodSelectorView.handleDateButtonClick(this.view, view); break;
        }
    }
}
