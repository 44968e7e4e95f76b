/*
 * Wraps eleven layout actions of a ViewHolderGenericNotCard in one Runnable type. The action is
 * chosen by a mode fixed at construction, and the stored holder is passed to the matching static
 * method. This lets the holder hand any of these actions to code that accepts a Runnable and run
 * them later.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list;

public final class GenericNotCardRunnable implements Runnable {
    /**
     * The holder whose views are adjusted; it is kept by reference, so the action sees the
     * holder's state when run() executes, not when it was built.
     */
    public final ViewHolderGenericNotCard card;
    /**
     * 0 to 9 select specific actions; every other value, negatives included, runs
     * adjustLabelWidthBesideTopImage.
     */
    public final int mode;

    public GenericNotCardRunnable(ViewHolderGenericNotCard viewHolderGenericNotCard, int mode) {
        this.mode = mode;
        this.card = viewHolderGenericNotCard;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        ViewHolderGenericNotCard viewHolderGenericNotCard = this.card;
        // Exactly one static method runs per call, because each case returns immediately after it.
        switch (mode) {
            case 0:
                ViewHolderGenericNotCard.adjustLabelWidthBesideRightImage(viewHolderGenericNotCard);
                return;
            case 1:
                ViewHolderGenericNotCard.adjustRightTopLabelWidth(viewHolderGenericNotCard);
                return;
            case 2:
                ViewHolderGenericNotCard.expandMainLabel(viewHolderGenericNotCard);
                return;
            case 3:
                ViewHolderGenericNotCard.scheduleRightImageLayout(viewHolderGenericNotCard);
                return;
            case 4:
                ViewHolderGenericNotCard.scheduleRightTopLabelLayout(viewHolderGenericNotCard);
                return;
            case 5:
                ViewHolderGenericNotCard.scheduleTopImageLayout(viewHolderGenericNotCard);
                return;
            case 6:
                ViewHolderGenericNotCard.hideSecondaryLabel(viewHolderGenericNotCard);
                return;
            case 7:
                ViewHolderGenericNotCard.collapseMainLabel(viewHolderGenericNotCard);
                return;
            case 8:
                ViewHolderGenericNotCard.realignMainLabel(viewHolderGenericNotCard);
                return;
            case 9:
                ViewHolderGenericNotCard.adjustSecondaryLabelWidth(viewHolderGenericNotCard);
                return;
            // Acts both as the eleventh action and as the fallback, so an unexpected mode is not
            // reported.
            default:
                ViewHolderGenericNotCard.adjustLabelWidthBesideTopImage(viewHolderGenericNotCard);
                return;
        }
    }
}
