/*
 * Supplies a ConstantsDashboardRouter by asking four providers for a screen stack, a component, a
 * view and an interactor, then passing them to the router method on
 * ConstantsDashboardBuilder.Module.Companion. get() resolves the providers again on each call and
 * builds a new router every time. The static router method can also be called directly with ready
 * objects, and it rejects a null result.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * The scope metadata names ConstantsOverviewScope, but the factory holds no instance itself, so
 * any caching has to come from whatever wraps it.
 */
@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardBuilder.ConstantsOverviewScope")
@QualifierMetadata
@DaggerGenerated
public final class ConstantsDashboardBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ConstantsDashboardRouter> {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<ConstantsDashboardBuilder.Component> componentProvider;

    private final Provider<ConstantsDashboardView> viewProvider;

    private final Provider<ConstantsDashboardInteractor> interactorProvider;

    public ConstantsDashboardBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider, Provider<ConstantsDashboardBuilder.Component> componentProvider,
            Provider<ConstantsDashboardView> viewProvider,
            Provider<ConstantsDashboardInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Providers are resolved in parameter order: screen stack, component, view, interactor. An
     * exception from an earlier provider stops the later ones from being called.
     */
    @Override
    public ConstantsDashboardRouter get() {
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public static ConstantsDashboardBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<ConstantsDashboardBuilder.Component> componentProvider,
            Provider<ConstantsDashboardView> viewProvider,
            Provider<ConstantsDashboardInteractor> interactorProvider) {
        return new ConstantsDashboardBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Throws NullPointerException if the Companion method returns null, so callers of this method
     * receive a non-null router.
     */
    public static ConstantsDashboardRouter router$app_monaco_prodRelease(ScreenStack screenStack, ConstantsDashboardBuilder.Component component, ConstantsDashboardView view, ConstantsDashboardInteractor interactor) {
        ConstantsDashboardRouter router = ConstantsDashboardBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
