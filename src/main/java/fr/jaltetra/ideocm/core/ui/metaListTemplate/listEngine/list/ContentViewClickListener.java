/*
 * Forwards a click to one of two favor handlers on ViewHolderContentFactoryNotCard, selected by a
 * fixed mode. It passes the view-type descriptor, the list's click listener and the holder
 * captured at construction, plus the clicked view.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list;

import android.view.View;

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView;

public final class ContentViewClickListener implements View.OnClickListener {
    public final ViewHolderContentFactoryNotCard card;
    /**
     * 0 selects onFirstFavorClick; every other value selects onSecondFavorClick.
     */
    public final int mode;
    public final GenericListClickListener listener;
    /**
     * The item's GenericTypeOfView descriptor, not an Android View; the clicked Android View
     * arrives separately as the onClick argument.
     */
    public final GenericTypeOfView view;

    public ContentViewClickListener(GenericTypeOfView genericTypeOfView, GenericListClickListener genericListClickListener, ViewHolderContentFactoryNotCard viewHolderContentFactoryNotCard, int mode) {
        this.mode = mode;
        this.view = genericTypeOfView;
        this.listener = genericListClickListener;
        this.card = viewHolderContentFactoryNotCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        // Fields are copied to locals before the switch, and both handlers take the same four
        // arguments in the same order: type, listener, holder, view.
        GenericTypeOfView genericTypeOfView = this.view;
        ViewHolderContentFactoryNotCard viewHolderContentFactoryNotCard = this.card;
        GenericListClickListener genericListClickListener = this.listener;
        switch (mode) {
            case 0:
                ViewHolderContentFactoryNotCard.onFirstFavorClick(genericTypeOfView, genericListClickListener, viewHolderContentFactoryNotCard, view);
                return;
            default:
                ViewHolderContentFactoryNotCard.onSecondFavorClick(genericTypeOfView, genericListClickListener, viewHolderContentFactoryNotCard, view);
                return;
        }
    }
}
