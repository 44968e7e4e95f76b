/*
 * Supplies a ConstantsDashboardRouter from the router method on ConstantsDashboardBuilder.Module,
 * fed by providers for the screen stack, component, view and interactor.
 * DaggerConstantsDashboardBuilder_Component creates this factory in initialize and wraps it in
 * DoubleCheck. Within one component, the router is therefore built on the first
 * constantsoverviewRouter call and reused afterwards. On its own, the factory builds a new router
 * on every get().
 */
package fr.jaltetra.ideocm.constants.ribs.constants_dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardBuilder.ConstantsOverviewScope")
@QualifierMetadata
@DaggerGenerated
public final class ConstantsDashboardBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ConstantsDashboardRouter> {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<ConstantsDashboardBuilder.Component> componentProvider;

    private final Provider<ConstantsDashboardView> viewProvider;

    private final Provider<ConstantsDashboardInteractor> interactorProvider;

    public ConstantsDashboardBuilder_Module_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider, Provider<ConstantsDashboardBuilder.Component> componentProvider,
            Provider<ConstantsDashboardView> viewProvider,
            Provider<ConstantsDashboardInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ConstantsDashboardRouter get() {
        // Every run pulls current values from all four providers; with the component's
        // ScreenStackProvider, this asks the parent component for the screen stack each time.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static ConstantsDashboardBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<ConstantsDashboardBuilder.Component> componentProvider,
            Provider<ConstantsDashboardView> viewProvider,
            Provider<ConstantsDashboardInteractor> interactorProvider) {
        // Stores the providers unresolved; the component passes a componentProvider that wraps
        // itself, so the router can reach the component that created it.
        return new ConstantsDashboardBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * A null from the module method becomes a NullPointerException here rather than a null router.
     */
    public static ConstantsDashboardRouter router$app_monaco_prodRelease(ScreenStack screenStack, ConstantsDashboardBuilder.Component component, ConstantsDashboardView view, ConstantsDashboardInteractor interactor) {
        ConstantsDashboardRouter router = ConstantsDashboardBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
