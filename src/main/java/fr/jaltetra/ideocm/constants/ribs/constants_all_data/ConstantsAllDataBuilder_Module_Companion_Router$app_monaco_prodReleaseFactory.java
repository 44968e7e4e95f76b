/*
 * Produces ConstantsAllDataRouter instances by delegating to the router method on
 * ConstantsAllDataBuilder.Module.Companion. The factory holds providers for the component, the
 * view and the interactor. Each get() pulls one value from each provider and builds a router from
 * them. create is a static shorthand for the constructor. This class caches nothing itself, so
 * every get() reaches the companion method again.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_all_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.constants_all_data.ConstantsAllDataBuilder.ConstantsAllDataScope")
public final class ConstantsAllDataBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    /**
     * The constructor and create take the providers in the order component, view, interactor,
     * which differs from the order of these fields.
     */
    private final Provider<ConstantsAllDataBuilder.Component> componentProvider;

    private final Provider<ConstantsAllDataInteractor> interactorProvider;

    private final Provider<ConstantsAllDataView> viewProvider;

    public ConstantsAllDataBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
            Provider<ConstantsAllDataBuilder.Component> componentProvider,
            Provider<ConstantsAllDataView> viewProvider,
            Provider<ConstantsAllDataInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static ConstantsAllDataBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
            Provider<ConstantsAllDataBuilder.Component> componentProvider,
            Provider<ConstantsAllDataView> viewProvider,
            Provider<ConstantsAllDataInteractor> interactorProvider) {
        return new ConstantsAllDataBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Static so a router can be built from plain instances without providers. The result passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ConstantsAllDataRouter router$app_monaco_prodRelease(
            ConstantsAllDataBuilder.Component component, ConstantsAllDataView view,
            ConstantsAllDataInteractor interactor) {
        ConstantsAllDataRouter router = ConstantsAllDataBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }

    @Override
    public ConstantsAllDataRouter get() {
        // The arguments are evaluated in the order component, view, interactor, one get() each per
        // call, so a provider that creates new values supplies fresh ones for every router.
        return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }
}
