/*
 * Supplies a ForgotPasswordRouter by resolving four providers (screen stack, component, view and
 * interactor) and passing their values to the router method on the ForgotPasswordBuilder.Module
 * companion object. Each get() resolves all four and returns a new router, with nothing cached
 * here. create() and the constructor take the providers in the same order. The static router
 * method performs the call plus a non-null check, so it can be used without a factory.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.ForgotPasswordBuilder.ForgotPasswordScope")
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ForgotPasswordRouter> {
    /**
     * The four provider fields are held as given; a null provider only shows up as
     * NullPointerException when get() resolves it.
     */
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<ForgotPasswordBuilder.Component> componentProvider;

    private final Provider<ForgotPasswordView> viewProvider;

    private final Provider<ForgotPasswordInteractor> interactorProvider;

    public ForgotPasswordBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider, Provider<ForgotPasswordBuilder.Component> componentProvider,
            Provider<ForgotPasswordView> viewProvider, Provider<ForgotPasswordInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ForgotPasswordRouter get() {
        // Arguments are evaluated left to right, so the screen stack is fetched first; if one
        // provider throws, the later ones are not resolved.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static ForgotPasswordBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider, Provider<ForgotPasswordBuilder.Component> componentProvider,
            Provider<ForgotPasswordView> viewProvider, Provider<ForgotPasswordInteractor> interactorProvider) {
        return new ForgotPasswordBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static ForgotPasswordRouter router$app_monaco_prodRelease(ScreenStack screenStack,
            ForgotPasswordBuilder.Component component, ForgotPasswordView view, ForgotPasswordInteractor interactor) {
        ForgotPasswordRouter router = ForgotPasswordBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // Rejects a null router with NullPointerException.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
