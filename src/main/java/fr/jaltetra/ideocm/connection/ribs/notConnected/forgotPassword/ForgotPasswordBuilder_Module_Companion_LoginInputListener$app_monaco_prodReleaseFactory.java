/*
 * Supplies the LoginInputListener for the ForgotPassword scope by taking a
 * ForgotPasswordInteractor from its provider and passing it to the listener method on the
 * ForgotPasswordBuilder.Module companion object. get() produces a new listener on each call, so
 * any caching must come from whatever wraps the factory. The static method can be used without a
 * factory and applies the same non-null check.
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
public final class ForgotPasswordBuilder_Module_Companion_LoginInputListener$app_monaco_prodReleaseFactory implements Factory<LoginInputInteractor.LoginInputListener> {
    private final Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider;

    public ForgotPasswordBuilder_Module_Companion_LoginInputListener$app_monaco_prodReleaseFactory(
            Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider) {
        this.forgotPasswordInteractorProvider = forgotPasswordInteractorProvider;
    }

    @Override
    public LoginInputInteractor.LoginInputListener get() {
        // The interactor provider is resolved on every get(), before the module method runs.
        return LoginInputListener$app_monaco_prodRelease(forgotPasswordInteractorProvider.get());
    }

    public static LoginInputInteractor.LoginInputListener LoginInputListener$app_monaco_prodRelease(
            ForgotPasswordInteractor forgotPasswordInteractor) {
        LoginInputInteractor.LoginInputListener listener = ForgotPasswordBuilder.Module.Companion.LoginInputListener$app_monaco_prodRelease(forgotPasswordInteractor);
        // A null listener from the module method throws NullPointerException here instead of being
        // handed to callers.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }

    public static ForgotPasswordBuilder_Module_Companion_LoginInputListener$app_monaco_prodReleaseFactory create(
            Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider) {
        return new ForgotPasswordBuilder_Module_Companion_LoginInputListener$app_monaco_prodReleaseFactory(forgotPasswordInteractorProvider);
    }
}
