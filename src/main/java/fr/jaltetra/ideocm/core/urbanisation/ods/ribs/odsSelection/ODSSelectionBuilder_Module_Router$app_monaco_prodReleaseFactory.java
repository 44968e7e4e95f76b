/*
 * Supplies an ODSSelectionRouter through ODSSelectionBuilder.Module's router method, and is the
 * factory that DaggerODSSelectionBuilder_Component wraps in DoubleCheck for its router. Each get()
 * resolves the screen stack, component, view and interactor providers anew and calls the module
 * method. Without that wrapper, every call would build another router.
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
public final class ODSSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<ODSSelectionBuilder.Component> componentProvider;

    private final Provider<ODSSelectionView> viewProvider;

    private final Provider<ODSSelectionInteractor> interactorProvider;

    public ODSSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<ODSSelectionBuilder.Component> componentProvider, Provider<ODSSelectionView> viewProvider, Provider<ODSSelectionInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ODSSelectionRouter get() {
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    /**
     * create() only stores the providers; no provider is read until get() is called.
     */
    public static ODSSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<ODSSelectionBuilder.Component> componentProvider, Provider<ODSSelectionView> viewProvider, Provider<ODSSelectionInteractor> interactorProvider) {
        return new ODSSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static ODSSelectionRouter router$app_monaco_prodRelease(ScreenStack screenStack, ODSSelectionBuilder.Component component, ODSSelectionView view, ODSSelectionInteractor interactor) {
        ODSSelectionRouter router = ODSSelectionBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // A null router from the module method becomes a NullPointerException here rather than a
        // null handed on to Router().
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
