package fr.jaltetra.ideocm.passwordReset.ribs;

import android.net.Uri;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

/**
 * Builds an interactor without the component, so no requirement or null checks apply, and
 * injectedPresenter stays unset.
 */
public class TestPasswordResetInteractor {

    private TestPasswordResetInteractor() {
    }

    /**
     * Instantiate a new interactor
     *
     * @param presenter Presenter used by the interactor.
     * @param config    Configuration
     * @param uri       URI
     * @param listener  Listener
     * @return Test instance of [PasswordResetInteractor].
     */
    public static PasswordResetInteractor create(
            PasswordResetInteractor.PasswordResetPresenter presenter,
            Config config, Uri uri,
            PasswordResetInteractor.Listener listener) {
        // Fields are assigned directly, so the presenter and listener can be test doubles.
        PasswordResetInteractor interactor = new PasswordResetInteractor();
        interactor.presenter = presenter;
        interactor.config = config;
        interactor.uri = uri;
        interactor.listener = listener;
        return interactor;
    }
}
