/*
 * Routes a long click to one of three static handlers, picked by an integer selector fixed at
 * construction, and casts the stored target to that handler's type. Whatever the chosen handler
 * returns goes back to Android as the "consumed" result of the long click.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine;

import android.view.View;

import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.WidgetManager;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor;

public final class LongClickDispatcher implements View.OnLongClickListener {
    /**
     * 0 selects ListManager, 1 selects WidgetManager, and any other value selects
     * InstantMessagingDetailInteractor.
     */
    public final int selector;
    /**
     * Must be an instance of the type that matches the selector, or the cast in onLongClick throws
     * a ClassCastException.
     */
    public final Object target;

    public LongClickDispatcher(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ListManager.handleLongItemClick((ListManager) obj, view);
            case 1:
                return WidgetManager.handleItemLongClick((WidgetManager) obj, view);
            // Catches every selector other than 0 and 1, so an out-of-range value lands here
            // instead of failing at the switch.
            default:
                return InstantMessagingDetailInteractor.handleLongItemClick((InstantMessagingDetailInteractor) obj, view);
        }
    }
}
