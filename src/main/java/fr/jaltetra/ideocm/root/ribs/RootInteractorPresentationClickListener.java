/*
 * Binds a click to one of three static RootInteractor handlers, passing along the
 * PresentationObject captured at construction, so each clickable presentation gets its own
 * listener instance.
 */
package fr.jaltetra.ideocm.root.ribs;

import android.view.View;

import com.jaltetra.product.mrd.admin.model.config.imf.PresentationObject;

public final class RootInteractorPresentationClickListener implements View.OnClickListener {
    public final int kind;
    public final RootInteractor interactor;
    /**
     * Held for the listener's lifetime and passed unchanged on every click, together with the
     * clicked view.
     */
    public final PresentationObject presentationObject;

    public RootInteractorPresentationClickListener(RootInteractor rootInteractor, PresentationObject presentationObject, int i) {
        this.kind = i;
        this.interactor = rootInteractor;
        this.presentationObject = presentationObject;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 have their own cases; any other value takes the default branch.
        switch (this.kind) {
            case 0:
                RootInteractor.i(this.interactor, this.presentationObject, view);
                return;
            case 1:
                RootInteractor.n(this.interactor, this.presentationObject, view);
                return;
            default:
                RootInteractor.j(this.interactor, this.presentationObject, view);
                return;
        }
    }
}
