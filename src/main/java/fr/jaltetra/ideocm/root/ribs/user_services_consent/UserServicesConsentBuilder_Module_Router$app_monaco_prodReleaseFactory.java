/*
 * Produces a consent router by handing a screen stack, component, view and interactor, each taken
 * from its own provider, to the router method declared on the module itself rather than on its
 * companion. Nothing is memoized here: every get() fetches the four dependencies afresh and
 * invokes the module method once more. The component above wraps this factory in DoubleCheck,
 * which is what keeps its router single.
 */
package fr.jaltetra.ideocm.root.ribs.user_services_consent;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentBuilder.UserServicesConsentScope")
public final class UserServicesConsentBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<UserServicesConsentRouter> {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<UserServicesConsentBuilder.Component> componentProvider;

    private final Provider<UserServicesConsentView> viewProvider;

    private final Provider<UserServicesConsentInteractor> interactorProvider;

    public UserServicesConsentBuilder_Module_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider, Provider<UserServicesConsentBuilder.Component> componentProvider,
            Provider<UserServicesConsentView> viewProvider,
            Provider<UserServicesConsentInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public UserServicesConsentRouter get() {
        // Each get() asks all four providers in argument order. With the component above, the
        // screen stack provider queries the parent component at this point.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static UserServicesConsentBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider, Provider<UserServicesConsentBuilder.Component> componentProvider,
            Provider<UserServicesConsentView> viewProvider,
            Provider<UserServicesConsentInteractor> interactorProvider) {
        return new UserServicesConsentBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Callable directly with ready objects, bypassing providers. The result goes through the same
     * null check as get().
     */
    public static UserServicesConsentRouter router$app_monaco_prodRelease(
            ScreenStack screenStack, UserServicesConsentBuilder.Component component, UserServicesConsentView view,
            UserServicesConsentInteractor interactor) {
        UserServicesConsentRouter router = UserServicesConsentBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // Rejects a null return from the module method with NullPointerException, so this factory
        // never yields a null router.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
