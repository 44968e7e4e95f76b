/*
 * Runs one of three static RootView actions on the view captured at construction, chosen by kind.
 */
package fr.jaltetra.ideocm.root.ribs;

public final class RootViewActionRunnable implements Runnable {
    /**
     * Kinds 0 and 1 have their own cases; every other value takes the default.
     */
    public final int kind;
    public final RootView view;

    public RootViewActionRunnable(RootView rootView, int i) {
        this.kind = i;
        this.view = rootView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RootView.j(this.view);
                return;
            case 1:
                RootView.m(this.view);
                return;
            default:
                RootView.q(this.view);
                return;
        }
    }
}
