/*
 * Supplies the LoginInputListener for the ForgotPassword scope by resolving a
 * ForgotPasswordInteractor and passing it straight to ForgotPasswordBuilder.Module's listener
 * method, not through its Companion object. The ForgotPassword component wraps this factory in
 * DoubleCheck, so the listener is built once per component even though get() itself makes a new
 * one on each call.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.ForgotPasswordBuilder.ForgotPasswordScope")
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordBuilder_Module_LoginInputListener$app_monaco_prodReleaseFactory implements Factory<LoginInputInteractor.LoginInputListener> {
    private final Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider;

    public ForgotPasswordBuilder_Module_LoginInputListener$app_monaco_prodReleaseFactory(
            Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider) {
        this.forgotPasswordInteractorProvider = forgotPasswordInteractorProvider;
    }

    @Override
    public LoginInputInteractor.LoginInputListener get() {
        // Resolves the interactor provider, which in the component wraps the single instance given
        // to its builder.
        return LoginInputListener$app_monaco_prodRelease(forgotPasswordInteractorProvider.get());
    }

    public static LoginInputInteractor.LoginInputListener LoginInputListener$app_monaco_prodRelease(
            ForgotPasswordInteractor forgotPasswordInteractor) {
        LoginInputInteractor.LoginInputListener listener = ForgotPasswordBuilder.Module.LoginInputListener$app_monaco_prodRelease(forgotPasswordInteractor);
        // A null listener fails here with NullPointerException, so the caching wrapper never
        // stores a null.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }

    public static ForgotPasswordBuilder_Module_LoginInputListener$app_monaco_prodReleaseFactory create(
            Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider) {
        return new ForgotPasswordBuilder_Module_LoginInputListener$app_monaco_prodReleaseFactory(forgotPasswordInteractorProvider);
    }
}
