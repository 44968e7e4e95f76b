/*
 * Builds the identity router from a screen stack, a component and an interactor. get() fetches all
 * three from their providers and passes them to the static method, which delegates to
 * IdentityBuilder.Module.Companion and rejects a null result. The static form can be used directly
 * when the three values are already available.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder.IdentityScope")
@QualifierMetadata
@DaggerGenerated
public final class IdentityBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<IdentityBuilder.Component> componentProvider;

    private final Provider<IdentityInteractor> interactorProvider;

    public IdentityBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider,
            Provider<IdentityBuilder.Component> componentProvider,
            Provider<IdentityInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public IdentityRouter get() {
        // Calls the providers in the order screen stack, component, interactor, and calls them
        // again on every get(). Side effects of those providers repeat accordingly.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), interactorProvider.get());
    }

    public static IdentityBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<IdentityBuilder.Component> componentProvider,
            Provider<IdentityInteractor> interactorProvider) {
        return new IdentityBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, interactorProvider);
    }

    public static IdentityRouter router$app_monaco_prodRelease(ScreenStack screenStack,
            IdentityBuilder.Component component, IdentityInteractor interactor) {
        IdentityRouter router = IdentityBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, interactor);
        // Throws NullPointerException if the module returns null, so a missing router fails here
        // instead of at first use.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
