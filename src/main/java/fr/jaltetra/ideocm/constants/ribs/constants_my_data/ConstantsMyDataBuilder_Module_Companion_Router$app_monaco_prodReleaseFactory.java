/*
 * Builds the constants-my-data router from four inputs: the screen stack, the component, the view
 * and the interactor. get() pulls one value from each provider in that order and passes them to
 * the static router method, which calls the companion module method and rejects a null router. The
 * scope metadata ties the result to ConstantsMyDataScope, so a holder of this factory is meant to
 * cache its result rather than call get() repeatedly.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.constants_my_data.ConstantsMyDataBuilder.ConstantsMyDataScope")
@QualifierMetadata
@DaggerGenerated
public final class ConstantsMyDataBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    /**
     * Providers are stored, not their values, so nothing is resolved until get() runs.
     */
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<ConstantsMyDataBuilder.Component> componentProvider;

    private final Provider<ConstantsMyDataView> viewProvider;

    private final Provider<ConstantsMyDataInteractor> interactorProvider;

    public ConstantsMyDataBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider,
            Provider<ConstantsMyDataBuilder.Component> componentProvider,
            Provider<ConstantsMyDataView> viewProvider,
            Provider<ConstantsMyDataInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ConstantsMyDataRouter get() {
        // Each call resolves all four providers again and builds a new router; any caching is done
        // by whoever holds this factory.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static ConstantsMyDataBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<ConstantsMyDataBuilder.Component> componentProvider,
            Provider<ConstantsMyDataView> viewProvider,
            Provider<ConstantsMyDataInteractor> interactorProvider) {
        return new ConstantsMyDataBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static ConstantsMyDataRouter router$app_monaco_prodRelease(ScreenStack screenStack,
                                                                      ConstantsMyDataBuilder.Component component, ConstantsMyDataView view,
                                                                      ConstantsMyDataInteractor interactor) {
        ConstantsMyDataRouter router = ConstantsMyDataBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // A null router from the module method fails here with a NullPointerException instead of
        // reaching the caller.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
