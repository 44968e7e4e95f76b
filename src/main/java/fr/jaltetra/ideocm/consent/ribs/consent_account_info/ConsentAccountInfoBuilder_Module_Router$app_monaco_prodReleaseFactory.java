/*
 * Supplies the ConsentAccountInfoRouter for the component in
 * DaggerConsentAccountInfoBuilder_Component, which wraps this factory in DoubleCheck, so a router
 * built here is reused for that component. get() pulls a ScreenStack, the Component, the view and
 * the interactor from its providers and passes them to
 * ConsentAccountInfoBuilder.Module.router$app_monaco_prodRelease, the non-companion module method,
 * through the static helper that rejects a null result.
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
public final class ConsentAccountInfoBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    /**
     * The constructor keeps these without calling them, so the parent's screen stack is first
     * asked for only when a router is built.
     */
    private final Provider<ConsentAccountInfoBuilder.Component> componentProvider;
    private final Provider<ConsentAccountInfoInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<ConsentAccountInfoView> viewProvider;

    @Override
    public ConsentAccountInfoRouter get() {
        // Each call reads every provider once; with the ScreenStack provider the component passes
        // in, that means one lookup on the parent component per router built.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public ConsentAccountInfoBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<ConsentAccountInfoBuilder.Component> componentProvider, Provider<ConsentAccountInfoView> viewProvider, Provider<ConsentAccountInfoInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Called from ComponentImpl.initialize with the screen stack, component, view and interactor
     * providers, in that order.
     */
    public static ConsentAccountInfoBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<ConsentAccountInfoBuilder.Component> componentProvider, Provider<ConsentAccountInfoView> viewProvider, Provider<ConsentAccountInfoInteractor> interactorProvider) {
        return new ConsentAccountInfoBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static ConsentAccountInfoRouter router$app_monaco_prodRelease(ScreenStack screenStack, ConsentAccountInfoBuilder.Component component, ConsentAccountInfoView consentAccountInfoView, ConsentAccountInfoInteractor consentAccountInfoInteractor) {
        // The router is passed to Preconditions.checkNotNullFromProvides before it is returned, the same as in the companion
        // factory.
        ConsentAccountInfoRouter router = ConsentAccountInfoBuilder.Module.router$app_monaco_prodRelease(screenStack, component, consentAccountInfoView, consentAccountInfoInteractor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
