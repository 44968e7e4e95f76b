/*
 * Forwards a click on a sub-element to ViewHolderSubElement, passing the list's click listener,
 * the SubElementItem model and the clicked view. The mode fixed at construction chooses between
 * the item handler and the chip handler.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list;

import android.view.View;

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.templateModel.SubElementItem;

public final class SubElementClickListener implements View.OnClickListener {
    /**
     * A model item rather than a holder, so the handlers receive the item's data directly.
     */
    public final SubElementItem item;
    /**
     * 0 means onItemClick; every other value means onChipClick.
     */
    public final int mode;
    public final GenericListClickListener listener;

    public SubElementClickListener(GenericListClickListener genericListClickListener, SubElementItem subElementItem, int mode) {
        this.mode = mode;
        this.listener = genericListClickListener;
        this.item = subElementItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        SubElementItem subElementItem = this.item;
        GenericListClickListener genericListClickListener = this.listener;
        switch (mode) {
            case 0:
                ViewHolderSubElement.onItemClick(genericListClickListener, subElementItem, view);
                return;
            // Any non-zero mode ends up here, negatives included.
            default:
                ViewHolderSubElement.onChipClick(genericListClickListener, subElementItem, view);
                return;
        }
    }
}
