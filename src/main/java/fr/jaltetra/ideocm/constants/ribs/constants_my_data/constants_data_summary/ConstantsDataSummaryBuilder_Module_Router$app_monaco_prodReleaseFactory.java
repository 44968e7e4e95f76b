/*
 * Supplies ConstantsDataSummaryRouter instances to Dagger by resolving a screen stack, the
 * component, the view and the interactor from providers and passing them to
 * ConstantsDataSummaryBuilder.Module.router$app_monaco_prodRelease. The component in this document
 * creates it through create() and wraps it in DoubleCheck, so there the module method runs once
 * and its router is reused. The factory on its own would build a new router on every get().
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary.ConstantsDataSummaryBuilder.ConstantsDataSummaryScope")
@QualifierMetadata
@DaggerGenerated
public final class ConstantsDataSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    /**
     * Each provider is queried only inside get(), so building the factory does not yet ask the
     * parent component for its screen stack.
     */
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<ConstantsDataSummaryBuilder.Component> componentProvider;

    private final Provider<ConstantsDataSummaryView> viewProvider;

    private final Provider<ConstantsDataSummaryInteractor> interactorProvider;

    public ConstantsDataSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider,
            Provider<ConstantsDataSummaryBuilder.Component> componentProvider,
            Provider<ConstantsDataSummaryView> viewProvider,
            Provider<ConstantsDataSummaryInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ConstantsDataSummaryRouter get() {
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    /**
     * Static twin of the constructor; the component calls it while wiring its providers in
     * initialize.
     */
    public static ConstantsDataSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<ConstantsDataSummaryBuilder.Component> componentProvider,
            Provider<ConstantsDataSummaryView> viewProvider,
            Provider<ConstantsDataSummaryInteractor> interactorProvider) {
        return new ConstantsDataSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Static so the router can also be built from ready values; checkNotNullFromProvides turns a
     * null from the module into an immediate NullPointerException rather than a later failure.
     */
    public static ConstantsDataSummaryRouter router$app_monaco_prodRelease(
            ScreenStack screenStack, ConstantsDataSummaryBuilder.Component component,
            ConstantsDataSummaryView view, ConstantsDataSummaryInteractor interactor) {
        ConstantsDataSummaryRouter router = ConstantsDataSummaryBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
