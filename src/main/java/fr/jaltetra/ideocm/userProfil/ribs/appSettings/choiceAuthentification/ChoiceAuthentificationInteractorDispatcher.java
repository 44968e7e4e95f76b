/*
 * Routes values from a reactive stream to one of three static handlers on
 * ChoiceAuthentificationInteractor. The handler is picked by the kind fixed at construction, so
 * one class can serve several subscriptions.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification;

import io.reactivex.functions.Consumer;

// Forwards emitted values to the interactor handler selected by kind.
public final class ChoiceAuthentificationInteractorDispatcher implements Consumer {

    public final int kind;
    public final ChoiceAuthentificationInteractor interactor;

    public ChoiceAuthentificationInteractorDispatcher(ChoiceAuthentificationInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object it) {
        int kind = this.kind;
        ChoiceAuthentificationInteractor interactor = this.interactor;
        // Kind 0 needs a CharSequence and 1 a Boolean. Any other kind, including negatives, goes
        // to showToastMessage with a String. A mismatched value throws ClassCastException.
        switch (kind) {
            case 0:
                ChoiceAuthentificationInteractor.onPinCodeEntered(interactor, (CharSequence) it);
                return;
            case 1:
                ChoiceAuthentificationInteractor.onBiometricChanged(interactor, (Boolean) it);
                return;
            default:
                ChoiceAuthentificationInteractor.showToastMessage(interactor, (String) it);
        }
    }
}
