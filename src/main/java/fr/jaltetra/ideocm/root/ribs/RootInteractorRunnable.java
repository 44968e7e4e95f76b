/*
 * Defers a no-argument action on a RootInteractor, selecting one of eight static targets by kind.
 * Kinds 6 and 7 call helper classes nested under RootInteractor rather than RootInteractor itself.
 */
package fr.jaltetra.ideocm.root.ribs;

public final class RootInteractorRunnable implements Runnable {
    /**
     * Fixed at construction; 0 to 6 each pick a case, and every other value runs the default.
     */
    public final int kind;
    public final RootInteractor interactor;

    public RootInteractorRunnable(RootInteractor rootInteractor, int i) {
        this.kind = i;
        this.interactor = rootInteractor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RootInteractor.z(this.interactor);
                return;
            case 1:
                RootInteractor.D(this.interactor);
                return;
            case 2:
                RootInteractor.v(this.interactor);
                return;
            case 3:
                RootInteractor.x(this.interactor);
                return;
            case 4:
                RootInteractor.g(this.interactor);
                return;
            case 5:
                RootInteractor.b(this.interactor);
                return;
            case 6:
                // These last two targets are static helpers on separate classes that still receive
                // the interactor as their argument.
                RootInteractor$getConfigProxy$webserviceCallbackListener$1.a(this.interactor);
                return;
            default:
                RootInteractor$webAppInterface$1.a(this.interactor);
                return;
        }
    }
}
