/*
 * Supplies an ODSSelectionRouter by delegating to the Module companion's router method with a
 * screen stack, component, view and interactor. get() pulls a fresh value from each of the four
 * providers on every call and caches nothing, so any reuse must come from a wrapper such as
 * DoubleCheck around this factory. The static router method can also be called directly with ready
 * objects, and it rejects a null result.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionBuilder.ODSSelectionScope")
public final class ODSSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<ODSSelectionBuilder.Component> componentProvider;

    private final Provider<ODSSelectionView> viewProvider;

    private final Provider<ODSSelectionInteractor> interactorProvider;

    public ODSSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<ODSSelectionBuilder.Component> componentProvider, Provider<ODSSelectionView> viewProvider, Provider<ODSSelectionInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ODSSelectionRouter get() {
        // Providers are read in parameter order (screen stack, component, view, interactor), so an
        // exception from an earlier provider stops the later ones from being read.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public static ODSSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<ODSSelectionBuilder.Component> componentProvider, Provider<ODSSelectionView> viewProvider, Provider<ODSSelectionInteractor> interactorProvider) {
        return new ODSSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static ODSSelectionRouter router$app_monaco_prodRelease(ScreenStack screenStack, ODSSelectionBuilder.Component component, ODSSelectionView view, ODSSelectionInteractor interactor) {
        ODSSelectionRouter router = ODSSelectionBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // A null from the module method throws NullPointerException here, so callers never receive
        // a null router.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
