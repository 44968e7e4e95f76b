/*
 * Forwards a click on one of three image areas of a ViewHolderGenericNotCard to the matching
 * static handler, chosen by a mode fixed at construction. It passes the list's click listener, the
 * holder, the item's GenericTypeOfView and the clicked view.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list;

import android.view.View;

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView;

public final class GenericNotCardClickListener implements View.OnClickListener {
    public final ViewHolderGenericNotCard card;
    /**
     * 0 is the left image, 1 the right image, and any other value the top-right image.
     */
    public final int mode;
    public final GenericListClickListener listener;
    public final GenericTypeOfView view;

    public GenericNotCardClickListener(GenericListClickListener genericListClickListener, ViewHolderGenericNotCard viewHolderGenericNotCard, GenericTypeOfView genericTypeOfView, int mode) {
        this.mode = mode;
        this.listener = genericListClickListener;
        this.card = viewHolderGenericNotCard;
        this.view = genericTypeOfView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        // Locals are read once from the final fields, and all three handlers take listener,
        // holder, type and view in that same order.
        GenericListClickListener genericListClickListener = this.listener;
        GenericTypeOfView genericTypeOfView = this.view;
        ViewHolderGenericNotCard viewHolderGenericNotCard = this.card;
        switch (mode) {
            case 0:
                ViewHolderGenericNotCard.onLeftImageClick(genericListClickListener, viewHolderGenericNotCard, genericTypeOfView, view);
                return;
            case 1:
                ViewHolderGenericNotCard.onRightImageClick(genericListClickListener, viewHolderGenericNotCard, genericTypeOfView, view);
                return;
            // Default rather than case 2, so any mode beyond 1, or a negative one, reaches
            // onTopRightImageClick.
            default:
                ViewHolderGenericNotCard.onTopRightImageClick(genericListClickListener, viewHolderGenericNotCard, genericTypeOfView, view);
                return;
        }
    }
}
