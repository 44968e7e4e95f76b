/*
 * Adapts an RxJava Consumer to one of three interactor callbacks, chosen by an int fixed at
 * construction: 0 for back-press events, 1 for action signals, anything else for toolbar strings.
 */
package fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class TlmUserPreferencesListener implements Consumer {
    public final int kind;
    public final TlmUserPreferencesInteractor interactor;

    @Override
    public final void accept(Object t) {
        // kind selects which interactor callback receives the value
        switch (this.kind) {
            // A back-press manager is expected here; any other value type throws
            // ClassCastException.
            case 0:
                TlmUserPreferencesInteractor.forwardBackPress(this.interactor, (RootInteractor.BackPressManager) t);
                return;
            case 1:
                TlmUserPreferencesInteractor.forwardActions(this.interactor, (Unit) t);
                return;
            // Every kind other than 0 or 1 lands here, for example kind 2 or -1, and the value
            // must be a String.
            default:
                TlmUserPreferencesInteractor.forwardToolbarActions(this.interactor, (String) t);
                return;
        }
    }

    /**
     * The kind is not validated; any int is accepted and unknown values route to the toolbar
     * callback.
     */
    public TlmUserPreferencesListener(TlmUserPreferencesInteractor tlmUserPreferencesInteractor, int i) {
        this.kind = i;
        this.interactor = tlmUserPreferencesInteractor;
    }
}
