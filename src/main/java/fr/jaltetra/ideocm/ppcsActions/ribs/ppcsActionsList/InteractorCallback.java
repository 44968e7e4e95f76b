package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList;

import g9.f_2;

import kotlin.k_2;

/**
 * kind selects the target. A value of 0 forwards actions, and any other value forwards a toolbar
 * action.
 */
public final class InteractorCallback implements f_2 {
    public final int kind;
    public final PPCSActionsListInteractor interactor;

    public InteractorCallback(PPCSActionsListInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PPCSActionsListInteractor.forwardActions(this.interactor, (k_2) obj);
                return;
            default:
                PPCSActionsListInteractor.forwardToolbarAction(this.interactor, (String) obj);
                return;
        }
    }
}
