/*
 * Produces the billing act router by delegating to a method on the module's companion object. Each
 * get() resolves its four providers at that moment and calls the static
 * router$app_monaco_prodRelease, which rejects a null result. No caching happens in this class, so
 * a single scoped instance depends on the caller wrapping the factory, for example in DoubleCheck.
 */
package fr.jaltetra.ideocm.billing.ribs.act;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

/**
 * Records the act scope as metadata; it does not cache anything at runtime by itself.
 */
@ScopeMetadata("fr.jaltetra.ideocm.billing.ribs.act.TLMBillingActBuilder.TLMBillingActScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMBillingActBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<TLMBillingActBuilder.Component> componentProvider;

    private final Provider<TLMBillingActView> viewProvider;

    private final Provider<TLMBillingActInteractor> interactorProvider;

    public TLMBillingActBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider,
            Provider<TLMBillingActBuilder.Component> componentProvider,
            Provider<TLMBillingActView> viewProvider,
            Provider<TLMBillingActInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public TLMBillingActRouter get() {
        // Providers are read in parameter order, so a failing screen stack provider throws before
        // the component, view or interactor are requested.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static TLMBillingActBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<TLMBillingActBuilder.Component> componentProvider,
            Provider<TLMBillingActView> viewProvider,
            Provider<TLMBillingActInteractor> interactorProvider) {
        return new TLMBillingActBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Can be called without a factory instance when the four values are already at hand; a null
     * from the companion method becomes a NullPointerException here instead of reaching callers.
     */
    public static TLMBillingActRouter router$app_monaco_prodRelease(ScreenStack screenStack,
            TLMBillingActBuilder.Component component, TLMBillingActView view,
            TLMBillingActInteractor interactor) {
        TLMBillingActRouter router = TLMBillingActBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
