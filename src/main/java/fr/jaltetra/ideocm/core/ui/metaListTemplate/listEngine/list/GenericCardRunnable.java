/*
 * Bundles ten label-fitting and overlap-check actions of a ViewHolderGenericCard behind one
 * Runnable type, so any of them can be handed to code that accepts a Runnable and run later. The
 * mode fixed at construction picks which static method receives the holder.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list;

public final class GenericCardRunnable implements Runnable {
    /**
     * Kept by reference, so the action works on the holder's state at the moment run() is called,
     * not at construction.
     */
    public final ViewHolderGenericCard card;
    /**
     * 0 to 8 select named actions; every other value runs fitMainLabelBesideRightImage.
     */
    public final int mode;

    public GenericCardRunnable(ViewHolderGenericCard viewHolderGenericCard, int mode) {
        this.mode = mode;
        this.card = viewHolderGenericCard;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        ViewHolderGenericCard viewHolderGenericCard = this.card;
        // Each case returns straight after its call, so one run performs exactly one action and
        // modes never chain.
        switch (mode) {
            case 0:
                ViewHolderGenericCard.fitMainLabelBesideTopRightImage(viewHolderGenericCard);
                return;
            case 1:
                ViewHolderGenericCard.fitMainLabelBesideRightTopLabel(viewHolderGenericCard);
                return;
            case 2:
                ViewHolderGenericCard.scheduleRightImageOverlapCheck(viewHolderGenericCard);
                return;
            case 3:
                ViewHolderGenericCard.scheduleRightTopLabelOverlapCheck(viewHolderGenericCard);
                return;
            case 4:
                ViewHolderGenericCard.limitBottomFirstElementWidth(viewHolderGenericCard);
                return;
            case 5:
                ViewHolderGenericCard.scheduleTopRightImageOverlapCheck(viewHolderGenericCard);
                return;
            case 6:
                ViewHolderGenericCard.hideSecondaryLabelAndWrapMain(viewHolderGenericCard);
                return;
            case 7:
                ViewHolderGenericCard.restoreSingleLineMainLabel(viewHolderGenericCard);
                return;
            case 8:
                ViewHolderGenericCard.fitSecondaryLabelWidth(viewHolderGenericCard);
                return;
            // The default doubles as the tenth action, so an out-of-range mode runs it silently
            // instead of failing.
            default:
                ViewHolderGenericCard.fitMainLabelBesideRightImage(viewHolderGenericCard);
                return;
        }
    }
}
