/*
 * Supplies an AppIconRouter by taking a component, view and interactor from three providers and
 * passing them to the router method on the AppIconBuilder.Module companion object. get() resolves
 * all three providers on every call and builds a new router, so any reuse must come from a caching
 * wrapper around this factory. create() and the constructor are interchangeable. The static router
 * method does the actual work and can be called without a factory instance.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.appIcon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.appIcon.AppIconBuilder.AppIconScope")
@QualifierMetadata
@DaggerGenerated
public final class AppIconBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<AppIconRouter> {
    private final Provider<AppIconBuilder.Component> componentProvider;

    private final Provider<AppIconView> viewProvider;

    private final Provider<AppIconInteractor> interactorProvider;

    public AppIconBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
            Provider<AppIconBuilder.Component> componentProvider, Provider<AppIconView> viewProvider,
            Provider<AppIconInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public AppIconRouter get() {
        // Providers are resolved left to right in argument order: component, view, interactor.
        return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static AppIconBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
            Provider<AppIconBuilder.Component> componentProvider, Provider<AppIconView> viewProvider,
            Provider<AppIconInteractor> interactorProvider) {
        return new AppIconBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
    }

    public static AppIconRouter router$app_monaco_prodRelease(AppIconBuilder.Component component, AppIconView view,
            AppIconInteractor interactor) {
        AppIconRouter router = AppIconBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
        // A null router fails here with NullPointerException rather than surfacing later inside
        // the graph.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
