/*
 * Defers one of three view updates, each given the same stored flag, and chooses the call by kind.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs;

public final class TLMWorklistViewRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final TLMWorklistView view;

    public TLMWorklistViewRunnable(boolean flag, TLMWorklistView view, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.view = view;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TLMWorklistView view = this.view;
        boolean flag = this.flag;
        // Kind 0 sets the filter's activated state and kind 1 the main loader; every other value,
        // such as 2 or -1, reaches the pagination loader with the flag.
        switch (kind) {
            case 0:
                TLMWorklistView.forwardSetFilterActivated(flag, view);
                return;
            case 1:
                TLMWorklistView.forwardShowLoader(flag, view);
                return;
            default:
                TLMWorklistView.forwardShowPaginationLoader(flag, view);
                return;
        }
    }
}
