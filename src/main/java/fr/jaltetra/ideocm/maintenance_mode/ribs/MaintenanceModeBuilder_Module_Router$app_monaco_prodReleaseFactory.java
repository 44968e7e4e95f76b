/*
 * Builds MaintenanceModeRouter values from four providers (screen stack, component, view,
 * interactor) by calling the router method on MaintenanceModeBuilder.Module. ComponentImpl creates
 * this factory in initialize and wraps it in DoubleCheck, so within a component this factory's
 * get() runs at most once. The factory itself stores no result. The static router method performs
 * the same null-checked call for callers holding plain values.
 */
package fr.jaltetra.ideocm.maintenance_mode.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeBuilder.MaintenanceModeScope")
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceModeBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<MaintenanceModeRouter> {
    private final Provider<MaintenanceModeBuilder.Component> componentProvider;
    private final Provider<MaintenanceModeInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<MaintenanceModeView> viewProvider;

    /**
     * The providers are kept as given and are not resolved here. For that reason ComponentImpl can
     * pass them before anything they supply exists, such as the component wrapping itself.
     */
    public MaintenanceModeBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> provider, Provider<MaintenanceModeBuilder.Component> provider2, Provider<MaintenanceModeView> provider3, Provider<MaintenanceModeInteractor> provider4) {
        this.screenStackProvider = provider;
        this.componentProvider = provider2;
        this.viewProvider = provider3;
        this.interactorProvider = provider4;
    }

    @Override // dagger.internal.Factory
    public MaintenanceModeRouter get() {
        // Each call resolves every provider, including the component provider, which in
        // ComponentImpl returns the component itself rather than building a new one.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public static MaintenanceModeBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> provider, Provider<MaintenanceModeBuilder.Component> provider2, Provider<MaintenanceModeView> provider3, Provider<MaintenanceModeInteractor> provider4) {
        return new MaintenanceModeBuilder_Module_Router$app_monaco_prodReleaseFactory(provider, provider2, provider3, provider4);
    }

    /**
     * A null from the module method becomes a NullPointerException here through
     * checkNotNullFromProvides.
     */
    public static MaintenanceModeRouter router$app_monaco_prodRelease(ScreenStack screenStack, MaintenanceModeBuilder.Component component, MaintenanceModeView maintenanceModeView, MaintenanceModeInteractor maintenanceModeInteractor) {
        MaintenanceModeRouter router = MaintenanceModeBuilder.Module.router$app_monaco_prodRelease(screenStack, component, maintenanceModeView, maintenanceModeInteractor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
