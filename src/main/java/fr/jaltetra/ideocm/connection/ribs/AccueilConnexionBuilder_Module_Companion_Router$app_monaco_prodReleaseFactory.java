/*
 * Dagger factory that builds an AccueilConnexionRouter by resolving a component, a view and an
 * interactor from three providers. It hands them to the router method on
 * AccueilConnexionBuilder.Module.Companion and returns the result after a null check. The factory
 * itself caches nothing, so any single-instance behaviour must come from whatever wraps it.
 */
package fr.jaltetra.ideocm.connection.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.AccueilConnexionBuilder.AccueilConnexionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AccueilConnexionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<AccueilConnexionRouter> {
    private final Provider<AccueilConnexionBuilder.Component> componentProvider;

    private final Provider<AccueilConnexionView> viewProvider;

    private final Provider<AccueilConnexionInteractor> interactorProvider;

    public AccueilConnexionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
            Provider<AccueilConnexionBuilder.Component> componentProvider,
            Provider<AccueilConnexionView> viewProvider,
            Provider<AccueilConnexionInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public AccueilConnexionRouter get() {
        // Providers are resolved in argument order (component, view, interactor), and the provides
        // method runs again on every get() call.
        return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static AccueilConnexionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
            Provider<AccueilConnexionBuilder.Component> componentProvider,
            Provider<AccueilConnexionView> viewProvider,
            Provider<AccueilConnexionInteractor> interactorProvider) {
        return new AccueilConnexionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
    }

    // Lets generated code build the router from arguments it has already resolved, without going
    // through the providers.
    public static AccueilConnexionRouter router$app_monaco_prodRelease(
            AccueilConnexionBuilder.Component component, AccueilConnexionView view,
            fr.jaltetra.ideocm.connection.ribs.AccueilConnexionInteractor interactor) {
        AccueilConnexionRouter router =
                AccueilConnexionBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
        // A null router from the provides method throws NullPointerException here rather than
        // reaching the injection site.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
