/*
 * Has the same router factory shape as the companion variant, but takes the router from a static
 * method on TLMBillingActBuilder.Module itself. The component in this package builds this factory
 * with create() and wraps it in DoubleCheck, so within that graph the router is created once per
 * component. When get() is called directly, each call builds a new router from freshly resolved
 * providers.
 */
package fr.jaltetra.ideocm.billing.ribs.act;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.billing.ribs.act.TLMBillingActBuilder.TLMBillingActScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMBillingActBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<TLMBillingActBuilder.Component> componentProvider;

    private final Provider<TLMBillingActView> viewProvider;

    private final Provider<TLMBillingActInteractor> interactorProvider;

    public TLMBillingActBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
        // There is no memoization: two direct calls make two module calls and can return two
        // different routers.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    /**
     * Only stores the four providers; nothing is resolved until get() is called.
     */
    public static TLMBillingActBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<TLMBillingActBuilder.Component> componentProvider,
            Provider<TLMBillingActView> viewProvider,
            Provider<TLMBillingActInteractor> interactorProvider) {
        return new TLMBillingActBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static TLMBillingActRouter router$app_monaco_prodRelease(ScreenStack screenStack,
            TLMBillingActBuilder.Component component, TLMBillingActView view,
            TLMBillingActInteractor interactor) {
        // Delegates to the module's router method; a null return fails fast instead of reaching
        // the component's cached router.
        TLMBillingActRouter router = TLMBillingActBuilder.Module.router$app_monaco_prodRelease(
                screenStack, component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
