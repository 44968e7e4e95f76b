/*
 * Lets one Consumer class feed three different PasswordChangeInteractor handlers, chosen by the id
 * given at construction and always passed the stored interactor.
 */
package fr.jaltetra.ideocm.passwordChange;

import fr.jaltetra.ideocm.passwordChange.input.PasswordChangeRequest;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

// Forwards the received value to one of the interactor's static handlers, selected by id.
public final class PasswordChangeInteractorConsumer implements Consumer {
    public final int id;
    public final PasswordChangeInteractor interactor;

    public PasswordChangeInteractorConsumer(PasswordChangeInteractor passwordChangeInteractor, int i) {
        this.id = i;
        this.interactor = passwordChangeInteractor;
    }

    @Override
    public final void accept(Object p0) {
        // Id 0 casts to BackPressManager, id 1 passes the value uncast, and any other id casts to
        // PasswordChangeRequest. A value of the wrong type throws ClassCastException before the
        // handler runs.
        switch (this.id) {
            case 0:
                PasswordChangeInteractor.handleBackPressManager(this.interactor, (RootInteractor.BackPressManager) p0);
                return;
            case 1:
                PasswordChangeInteractor.handleEvent(this.interactor, p0);
                return;
            default:
                PasswordChangeInteractor.handlePasswordChangeRequest(this.interactor, (PasswordChangeRequest) p0);
                return;
        }
    }
}
