/*
 * Builds the action detail router by passing the screen stack, the scope's component, the view and
 * the interactor to the module companion's static router method. get() resolves the four providers
 * in that order on each call and keeps nothing, so reuse depends on whatever wraps this factory.
 * The static helper serves callers that already hold the four objects and applies the same null
 * check.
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
public final class PPCSActionDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<PPCSActionDetailRouter> {

    /**
     * The providers stay unread until get(), so creating the factory does not touch the screen
     * stack or the view.
     */
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<PPCSActionDetailBuilder.Component> componentProvider;

    private final Provider<PPCSActionDetailView> viewProvider;

    private final Provider<PPCSActionDetailInteractor> interactorProvider;

    public PPCSActionDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<PPCSActionDetailBuilder.Component> componentProvider, Provider<PPCSActionDetailView> viewProvider, Provider<PPCSActionDetailInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public PPCSActionDetailRouter get() {
        // Each call fetches all four values again, so a provider that builds a new object each
        // time yields a router over new objects.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static PPCSActionDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<PPCSActionDetailBuilder.Component> componentProvider, Provider<PPCSActionDetailView> viewProvider, Provider<PPCSActionDetailInteractor> interactorProvider) {
        return new PPCSActionDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static PPCSActionDetailRouter router$app_monaco_prodRelease(ScreenStack screenStack, PPCSActionDetailBuilder.Component component, PPCSActionDetailView view, PPCSActionDetailInteractor interactor) {
        PPCSActionDetailRouter router = PPCSActionDetailBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // A null router from the companion method throws NullPointerException here instead of
        // being returned.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
