/*
 * Forwards a click on one of three image areas of a ViewHolderGenericCard to the matching static
 * handler. It passes the list's click listener, the holder, the item's GenericTypeOfView and the
 * clicked view, and the area is fixed by the mode given at construction.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list;

import android.view.View;

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView;

public final class GenericCardClickListener implements View.OnClickListener {
    public final ViewHolderGenericCard card;
    /**
     * 0 is the left image, 1 the right image, and any other value the right-top image.
     */
    public final int mode;
    public final GenericListClickListener listener;
    public final GenericTypeOfView view;

    public GenericCardClickListener(GenericListClickListener genericListClickListener, ViewHolderGenericCard viewHolderGenericCard, GenericTypeOfView genericTypeOfView, int mode) {
        this.mode = mode;
        this.listener = genericListClickListener;
        this.card = viewHolderGenericCard;
        this.view = genericTypeOfView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        GenericListClickListener genericListClickListener = this.listener;
        // The handlers take listener, holder, type and view in that order, which differs from the
        // constructor's parameter order.
        GenericTypeOfView genericTypeOfView = this.view;
        ViewHolderGenericCard viewHolderGenericCard = this.card;
        switch (mode) {
            case 0:
                ViewHolderGenericCard.onLeftImageClick(genericListClickListener, viewHolderGenericCard, genericTypeOfView, view);
                return;
            case 1:
                ViewHolderGenericCard.onRightImageClick(genericListClickListener, viewHolderGenericCard, genericTypeOfView, view);
                return;
            // Any mode other than 0 or 1 reaches onRightTopImageClick, so a wrong value is not
            // reported.
            default:
                ViewHolderGenericCard.onRightTopImageClick(genericListClickListener, viewHolderGenericCard, genericTypeOfView, view);
                return;
        }
    }
}
