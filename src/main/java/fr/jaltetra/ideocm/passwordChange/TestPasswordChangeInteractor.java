/*
 * Builds a PasswordChangeInteractor by hand without Dagger, setting presenter, listener and input
 * directly. This method does not set injectedPresenter.
 */
package fr.jaltetra.ideocm.passwordChange;

import fr.jaltetra.ideocm.passwordChange.input.PasswordChangeInput;

public class TestPasswordChangeInteractor {
    private TestPasswordChangeInteractor() {
    }

    public static PasswordChangeInteractor create(PasswordChangeInteractor.PasswordChangePresenter passwordChangePresenter, PasswordChangeInteractor.PasswordChangeListener passwordChangeListener, PasswordChangeInput passwordChangeInput) {
        PasswordChangeInteractor passwordChangeInteractor = new PasswordChangeInteractor();
        passwordChangeInteractor.presenter = passwordChangePresenter;
        passwordChangeInteractor.listener = passwordChangeListener;
        passwordChangeInteractor.input = passwordChangeInput;
        return passwordChangeInteractor;
    }
}
