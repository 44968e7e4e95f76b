/*
 * Forwards ScreenEvent items to one of sixteen static RootRouter handlers, the same shape as
 * RootRouterActionConsumer but with a separate set of targets. The kind given at construction
 * fixes the handler for the consumer's lifetime, and accept() casts each item to ScreenEvent
 * before the call.
 */
package fr.jaltetra.ideocm.root.ribs;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

import io.reactivex.functions.Consumer;

public final class RootRouterStateConsumer implements Consumer {
    /**
     * Kinds 0 to 14 map onto cases; any other value, such as 15 or -1, reaches the default
     * handler.
     */
    public final int kind;
    /**
     * Passed to every handler as the first argument; the consumer keeps no other state.
     */
    public final RootRouter router;

    public RootRouterStateConsumer(RootRouter rootRouter, int i) {
        this.kind = i;
        this.router = rootRouter;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // An item that is not a ScreenEvent throws ClassCastException before any handler runs.
        switch (this.kind) {
            case 0:
                RootRouter.w(this.router, (ScreenEvent) obj);
                return;
            case 1:
                RootRouter.h0(this.router, (ScreenEvent) obj);
                return;
            case 2:
                RootRouter.f(this.router, (ScreenEvent) obj);
                return;
            case 3:
                RootRouter.g(this.router, (ScreenEvent) obj);
                return;
            case 4:
                RootRouter.z(this.router, (ScreenEvent) obj);
                return;
            case 5:
                RootRouter.j0(this.router, (ScreenEvent) obj);
                return;
            case 6:
                RootRouter.y(this.router, (ScreenEvent) obj);
                return;
            case 7:
                RootRouter.l(this.router, (ScreenEvent) obj);
                return;
            case 8:
                RootRouter.N(this.router, (ScreenEvent) obj);
                return;
            case 9:
                RootRouter.C(this.router, (ScreenEvent) obj);
                return;
            case 10:
                RootRouter.i(this.router, (ScreenEvent) obj);
                return;
            case 11:
                RootRouter.r(this.router, (ScreenEvent) obj);
                return;
            case 12:
                RootRouter.u(this.router, (ScreenEvent) obj);
                return;
            case 13:
                RootRouter.S(this.router, (ScreenEvent) obj);
                return;
            case 14:
                RootRouter.n(this.router, (ScreenEvent) obj);
                return;
            default:
                RootRouter.Y(this.router, (ScreenEvent) obj);
                return;
        }
    }
}
