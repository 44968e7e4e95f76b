/*
 * Lets one click-listener class serve three controls of a ChartDateView. Kind 0 steps to the
 * previous period, kind 1 steps to the next, and any other value opens the chart options.
 */
package fr.jaltetra.ideocm.core.ui.views;

import android.view.View;

public final class ChartDateClickListener implements View.OnClickListener {

    public final int kind;
    public final ChartDateView chartDateView;

    public ChartDateClickListener(ChartDateView view, int kind) {
        this.kind = kind;
        this.chartDateView = view;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: ChartDateView.onPreviousPeriodClick(chartDateView, view); break;
            case 1: ChartDateView.onNextPeriodClick(chartDateView, view); break;
            default: ChartDateView.onChartOptionsClick(chartDateView, view); break;
        }
    }
}
