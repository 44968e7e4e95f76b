/*
 * Routes a view click to one of three static RootInteractor handlers, chosen by the kind fixed at
 * construction.
 */
package fr.jaltetra.ideocm.root.ribs;

import android.view.View;

public final class RootInteractorClickListener implements View.OnClickListener {
    /**
     * Kinds 0 and 1 each have their own case; any other value, such as 2 or -1, falls to the
     * default branch.
     */
    public final int kind;
    public final RootInteractor interactor;

    public RootInteractorClickListener(RootInteractor rootInteractor, int i) {
        this.kind = i;
        this.interactor = rootInteractor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RootInteractor.r(this.interactor, view);
                return;
            case 1:
                RootInteractor.p(this.interactor, view);
                return;
            default:
                RootInteractor.t(this.interactor, view);
                return;
        }
    }
}
