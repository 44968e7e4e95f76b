/*
 * Wraps one of seven static RootRouter actions as a Runnable so the router can be acted on later,
 * with the action fixed by the kind set at construction.
 */
package fr.jaltetra.ideocm.root.ribs;

public final class RootRouterRunnable implements Runnable {
    /**
     * Kinds 0 to 5 pick a case; every other value runs the default call, so kind 6 and kind 99
     * behave alike.
     */
    public final int kind;
    public final RootRouter router;

    public RootRouterRunnable(RootRouter rootRouter, int i) {
        this.kind = i;
        this.router = rootRouter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the router reference is captured; anything the action reads is taken at run time,
        // not at construction.
        switch (this.kind) {
            case 0:
                RootRouter.E(this.router);
                return;
            case 1:
                RootRouter.P(this.router);
                return;
            case 2:
                RootRouter.q(this.router);
                return;
            case 3:
                RootRouter.X(this.router);
                return;
            case 4:
                RootRouter.O(this.router);
                return;
            case 5:
                RootRouter.a0(this.router);
                return;
            default:
                RootRouter.x(this.router);
                return;
        }
    }
}
