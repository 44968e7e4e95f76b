/*
 * Forwards a tap to one of two static handlers on ViewHolderContentFactoryNotCard, chosen by a
 * mode fixed at construction. It passes along the list's click listener, the holder and the
 * clicked view.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list;

import android.view.View;

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener;

public final class ContentCardClickListener implements View.OnClickListener {
    public final ViewHolderContentFactoryNotCard card;
    /**
     * 0 routes to onFirstContentClick; any other value routes to onSecondContentClick.
     */
    public final int mode;
    public final GenericListClickListener listener;

    public ContentCardClickListener(GenericListClickListener genericListClickListener, ViewHolderContentFactoryNotCard viewHolderContentFactoryNotCard, int mode) {
        this.mode = mode;
        this.listener = genericListClickListener;
        this.card = viewHolderContentFactoryNotCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        ViewHolderContentFactoryNotCard viewHolderContentFactoryNotCard = this.card;
        GenericListClickListener genericListClickListener = this.listener;
        switch (mode) {
            case 0:
                ViewHolderContentFactoryNotCard.onFirstContentClick(genericListClickListener, viewHolderContentFactoryNotCard, view);
                return;
            // Any non-zero mode ends up in the second handler, not only 1, negatives included.
            default:
                ViewHolderContentFactoryNotCard.onSecondContentClick(genericListClickListener, viewHolderContentFactoryNotCard, view);
                return;
        }
    }
}
