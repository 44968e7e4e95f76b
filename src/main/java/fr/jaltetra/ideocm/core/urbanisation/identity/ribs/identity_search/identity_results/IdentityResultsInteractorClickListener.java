/*
 * Click listener that forwards a view click to one of two static IdentityResultsInteractor
 * handlers, chosen by the action code fixed at construction.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results;

import android.view.View;

public final class IdentityResultsInteractorClickListener implements View.OnClickListener {
    public final int action;
    public final IdentityResultsInteractor interactor;

    public IdentityResultsInteractorClickListener(final IdentityResultsInteractor interactor, final int action) {
        this.action = action;
        this.interactor = interactor;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final IdentityResultsInteractor identityResultsInteractor = this.interactor;
        // Only 0 selects onCreationButtonClick; every other code, for example 1 or -1, falls to
        // the default branch and calls onCreationButtonTap.
        switch (action) {
            default: {
                IdentityResultsInteractor.onCreationButtonTap(identityResultsInteractor, view);
                return;
            }
            case 0: {
                IdentityResultsInteractor.onCreationButtonClick(identityResultsInteractor, view);
                return;
            }
        }
    }
}
