/*
 * Builds a ConsentAccountInfoRouter for the dependency graph by reading a ScreenStack, the builder
 * Component, the view and the interactor from four providers and handing them to
 * ConsentAccountInfoBuilder.Module.Companion.router$app_monaco_prodRelease. The instance path
 * (create, then get) and the static path both end in the same static method, so either path gets
 * the null check on its result. Nothing is cached here: each get() call reads all four providers
 * again and builds a new router.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_account_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoBuilder.ConsentAccountInfoScope")
public final class ConsentAccountInfoBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    /**
     * The providers are only stored at construction and first read in get(), so a provider that
     * cannot yet supply a value fails only when a router is requested.
     */
    private final Provider<ConsentAccountInfoBuilder.Component> componentProvider;
    private final Provider<ConsentAccountInfoInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<ConsentAccountInfoView> viewProvider;

    @Override
    public ConsentAccountInfoRouter get() {
        // Arguments go in screen stack, component, view, interactor order, which matches the
        // module method, not the order the fields are declared in.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public ConsentAccountInfoBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<ConsentAccountInfoBuilder.Component> componentProvider, Provider<ConsentAccountInfoView> viewProvider, Provider<ConsentAccountInfoInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Forwards to the constructor with its parameters in the same order and performs no checks of
     * its own.
     */
    public static ConsentAccountInfoBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<ConsentAccountInfoBuilder.Component> componentProvider, Provider<ConsentAccountInfoView> viewProvider, Provider<ConsentAccountInfoInteractor> interactorProvider) {
        return new ConsentAccountInfoBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * The router comes from the companion variant and is handed to Preconditions.checkNotNullFromProvides before it is returned, so
     * direct callers get the same treatment as get().
     */
    public static ConsentAccountInfoRouter router$app_monaco_prodRelease(ScreenStack screenStack, ConsentAccountInfoBuilder.Component component, ConsentAccountInfoView consentAccountInfoView, ConsentAccountInfoInteractor consentAccountInfoInteractor) {
        ConsentAccountInfoRouter router = ConsentAccountInfoBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, consentAccountInfoView, consentAccountInfoInteractor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
