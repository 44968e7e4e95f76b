/*
 * Holds a target EventFilterView and a fixed action index, and on each click passes the target
 * together with the clicked view to a static EventFilterView handler.
 */
package fr.jaltetra.ideocm.event.ribs;

import android.view.View;

// Dispatches a click to one of the EventFilterView handlers, chosen by the action index.
public final class EventFilterClickListener implements View.OnClickListener {

    public final int action;
    public final EventFilterView view;

    public EventFilterClickListener(EventFilterView requiredView, int action) {
        this.action = action;
        this.view = requiredView;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (action) {
            case 0:
                EventFilterView.onDateFilterClicked(view, clickedView);
                break;
            case 1:
                EventFilterView.onValidateClicked(view, clickedView);
                break;
            // Every index other than 0 and 1, negatives included, reaches the reinit handler, so a
            // new action needs its own case above this one.
            default:
                EventFilterView.onReinitClicked(view, clickedView);
                break;
        }
    }
}
