/*
 * Supplies an AppIconRouter by resolving the component, view and interactor providers and handing
 * their values straight to AppIconBuilder.Module's router method, not through its Companion
 * object. The AppIcon component wraps this factory in DoubleCheck, so its get() runs once per
 * component even though the factory itself caches nothing. The static router method can be called
 * on its own and applies the same non-null check as the factory path.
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
public final class AppIconBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<AppIconRouter> {
    private final Provider<AppIconBuilder.Component> componentProvider;

    private final Provider<AppIconView> viewProvider;

    private final Provider<AppIconInteractor> interactorProvider;

    public AppIconBuilder_Module_Router$app_monaco_prodReleaseFactory(
            Provider<AppIconBuilder.Component> componentProvider, Provider<AppIconView> viewProvider,
            Provider<AppIconInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public AppIconRouter get() {
        // Each call builds a new router, and the three providers are resolved in argument order.
        return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static AppIconBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<AppIconBuilder.Component> componentProvider, Provider<AppIconView> viewProvider,
            Provider<AppIconInteractor> interactorProvider) {
        return new AppIconBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
    }

    public static AppIconRouter router$app_monaco_prodRelease(AppIconBuilder.Component component, AppIconView view,
            AppIconInteractor interactor) {
        AppIconRouter router = AppIconBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
        // Rejects a null from the module method with NullPointerException before it can be cached.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
