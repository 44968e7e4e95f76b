/*
 * Carries an int value to one of two static RootView methods, the target picked by which
 * constructor was used rather than by a passed kind.
 */
package fr.jaltetra.ideocm.root.ribs;

public final class RootViewValueRunnable implements Runnable {
    public final int kind;
    public final int value;
    public final RootView view;

    /**
     * Int-first argument order selects kind 0, so run() calls p with the stored value.
     */
    public RootViewValueRunnable(int value, RootView rootView) {
        this.kind = 0;
        this.value = value;
        this.view = rootView;
    }

    /**
     * View-first order selects kind 1, routing run() to l with the same value.
     */
    public RootViewValueRunnable(RootView rootView, int value) {
        this.kind = 1;
        this.view = rootView;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RootView.p(this.value, this.view);
                return;
            default:
                RootView.l(this.value, this.view);
                return;
        }
    }
}
