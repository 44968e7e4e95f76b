/*
 * Dispatches ScreenEvent items from RxJava streams to static RootRouter handlers, one consumer per
 * subscription, with the handler chosen by the integer kind passed at construction. Thirty targets
 * share this one class, each kind bound to exactly one handler. accept() casts to ScreenEvent
 * before every call, so the subscribed stream must emit ScreenEvent items.
 */
package fr.jaltetra.ideocm.root.ribs;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

import io.reactivex.functions.Consumer;

public final class RootRouterActionConsumer implements Consumer {
    /**
     * Values 0 to 28 map one-to-one onto cases; anything else, including negatives or 29 and
     * above, lands in the default branch. A new handler needs its own case before default, or its
     * subscribers reach the default target instead.
     */
    public final int kind;
    /**
     * Passed as the first argument of every handler, so all consumers built for one router act on
     * the same instance.
     */
    public final RootRouter router;

    public RootRouterActionConsumer(RootRouter rootRouter, int i) {
        this.kind = i;
        this.router = rootRouter;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // Each branch returns right after its call, so exactly one handler runs per item; for
        // example kind 4 calls b0 and kind 30 calls B.
        switch (this.kind) {
            case 0:
                RootRouter.Q(this.router, (ScreenEvent) obj);
                return;
            case 1:
                RootRouter.M(this.router, (ScreenEvent) obj);
                return;
            case 2:
                RootRouter.s(this.router, (ScreenEvent) obj);
                return;
            case 3:
                RootRouter.k(this.router, (ScreenEvent) obj);
                return;
            case 4:
                RootRouter.b0(this.router, (ScreenEvent) obj);
                return;
            case 5:
                RootRouter.H(this.router, (ScreenEvent) obj);
                return;
            case 6:
                RootRouter.i0(this.router, (ScreenEvent) obj);
                return;
            case 7:
                RootRouter.c0(this.router, (ScreenEvent) obj);
                return;
            case 8:
                RootRouter.A(this.router, (ScreenEvent) obj);
                return;
            case 9:
                RootRouter.o(this.router, (ScreenEvent) obj);
                return;
            case 10:
                RootRouter.U(this.router, (ScreenEvent) obj);
                return;
            case 11:
                RootRouter.L(this.router, (ScreenEvent) obj);
                return;
            case 12:
                RootRouter.I(this.router, (ScreenEvent) obj);
                return;
            case 13:
                RootRouter.k0(this.router, (ScreenEvent) obj);
                return;
            case 14:
                RootRouter.e0(this.router, (ScreenEvent) obj);
                return;
            case 15:
                RootRouter.G(this.router, (ScreenEvent) obj);
                return;
            case 16:
                RootRouter.V(this.router, (ScreenEvent) obj);
                return;
            case 17:
                RootRouter.h(this.router, (ScreenEvent) obj);
                return;
            case 18:
                RootRouter.g0(this.router, (ScreenEvent) obj);
                return;
            case 19:
                RootRouter.b(this.router, (ScreenEvent) obj);
                return;
            case 20:
                RootRouter.K(this.router, (ScreenEvent) obj);
                return;
            case 21:
                RootRouter.R(this.router, (ScreenEvent) obj);
                return;
            case 22:
                RootRouter.d(this.router, (ScreenEvent) obj);
                return;
            case 23:
                RootRouter.Z(this.router, (ScreenEvent) obj);
                return;
            case 24:
                RootRouter.p(this.router, (ScreenEvent) obj);
                return;
            case 25:
                RootRouter.T(this.router, (ScreenEvent) obj);
                return;
            case 26:
                RootRouter.e(this.router, (ScreenEvent) obj);
                return;
            case 27:
                RootRouter.W(this.router, (ScreenEvent) obj);
                return;
            case 28:
                RootRouter.j(this.router, (ScreenEvent) obj);
                return;
            default:
                RootRouter.B(this.router, (ScreenEvent) obj);
                return;
        }
    }
}
