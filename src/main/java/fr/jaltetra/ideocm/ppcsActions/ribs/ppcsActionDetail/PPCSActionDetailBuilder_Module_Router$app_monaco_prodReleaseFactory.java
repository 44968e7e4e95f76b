/*
 * Builds the action detail router from the screen stack, the scope's component, the view and the
 * interactor by calling the builder module's static router method directly rather than through the
 * companion. The detail component wraps this factory in a cached provider, so there get() runs
 * once and the router is reused. The static helper can be called with ready objects and applies
 * the same null check.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailBuilder.PPCSActionDetailScope")
@QualifierMetadata
@DaggerGenerated
public final class PPCSActionDetailBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<PPCSActionDetailRouter> {

    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<PPCSActionDetailBuilder.Component> componentProvider;

    private final Provider<PPCSActionDetailView> viewProvider;

    private final Provider<PPCSActionDetailInteractor> interactorProvider;

    public PPCSActionDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<PPCSActionDetailBuilder.Component> componentProvider, Provider<PPCSActionDetailView> viewProvider, Provider<PPCSActionDetailInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public PPCSActionDetailRouter get() {
        // The four providers are resolved in argument order on each call. The component's
        // providers return fixed instances, except the screen stack, which is fetched from the
        // parent each time.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static PPCSActionDetailBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<PPCSActionDetailBuilder.Component> componentProvider, Provider<PPCSActionDetailView> viewProvider, Provider<PPCSActionDetailInteractor> interactorProvider) {
        return new PPCSActionDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static PPCSActionDetailRouter router$app_monaco_prodRelease(ScreenStack screenStack, PPCSActionDetailBuilder.Component component, PPCSActionDetailView view, PPCSActionDetailInteractor interactor) {
        PPCSActionDetailRouter router = PPCSActionDetailBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // Throws NullPointerException when the module returns null, so a router returned from here
        // is never null.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
