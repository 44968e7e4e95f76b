package fr.jaltetra.ideocm.userProfil.ribs.appSettings;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Forwards emitted values to the interactor handler selected by kind.
public final class AppSettingsInteractorDispatcher implements Consumer {

    /**
     * Fixed at construction, so one instance always routes every value to the same handler with
     * the same cast.
     */
    public final int kind;
    public final AppSettingsInteractor interactor;

    public AppSettingsInteractorDispatcher(AppSettingsInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object it) {
        int kind = this.kind;
        AppSettingsInteractor interactor = this.interactor;
        // Kind 0 expects a Boolean and 1 a String. Any other kind falls to dispatchAction and
        // needs a Pair. A value of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                AppSettingsInteractor.handleLongTermTokenChange(interactor, (Boolean) it);
                return;
            case 1:
                AppSettingsInteractor.dispatchActionSelected(interactor, (String) it);
                return;
            default:
                AppSettingsInteractor.dispatchAction(interactor, (Pair) it);
        }
    }
}
