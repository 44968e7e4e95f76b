/*
 * Packs a view, a boolean and an action code into a Runnable, so that one of the view's four
 * static flag methods can be run later.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusionresult;

// Runs one of the view's flag updates, selected by actionCode.
public final class ViewActionRunnable implements Runnable {
    /**
     * All three fields are public and final, fixed when the object is constructed.
     */
    public final int actionCode;
    public final InclusionResultView view;
    public final boolean flag;

    public ViewActionRunnable(InclusionResultView view, boolean flag, int actionCode) {
        this.actionCode = actionCode;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int actionCode = this.actionCode;
        boolean flag = this.flag;

        InclusionResultView view = this.view;
        // Codes 0, 1 and 2 select the primary, secondary and tertiary updates. Any other value,
        // such as 3 or -1, goes to applyFallbackFlag.
        switch (actionCode) {
            case 0: {
                InclusionResultView.applyPrimaryFlag(view, flag);
                break;
            }
            case 1: {
                InclusionResultView.applySecondaryFlag(view, flag);
                break;
            }
            case 2: {
                InclusionResultView.applyTertiaryFlag(view, flag);
                break;
            }
            default: {
                InclusionResultView.applyFallbackFlag(view,flag);
            }
        }
    }
}
