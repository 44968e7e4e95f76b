/*
 * Dispatches scroll changes of a view tree to a static handler chosen by kind.
 */
package fr.jaltetra.ideocm.agenda.ribs.history;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.jaltetra.ideocm.event.ribs.EventView;

// Shared scroll listener: kind 0 targets an AgendaHistoryView, any other kind an EventView
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final ConstraintLayout target;

    /**
     * No check ties kind to the target's class, so a mismatch surfaces as a ClassCastException on
     * the first scroll event.
     */
    public ScrollChangedListener(ConstraintLayout target, int kind) {
        this.kind = kind;
        this.target = target;

    }
    @Override
    public final void onScrollChanged() {
        // Only 0 selects the history handler; 1, 2 or -1 all go to EventView.
        switch (kind) {
            case 0:
                AgendaHistoryView.handleScrollToBottom((AgendaHistoryView) target);
                break;
            default:
                EventView.onScrollChanged((EventView) target);
                break;
        }

    }
}
