/*
 * Dagger Factory that builds the list router from four providers: the screen stack, the list
 * component, the view and the interactor. get() resolves them and passes them in that order to
 * EDocsListBuilder.Module.router$app_monaco_prodRelease, and the result is null-checked before it
 * is returned. The constructor and create() only store the providers, so none of the four
 * dependencies is touched until get() runs.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(
    "fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListBuilder.EDocsListScope"
)
public final class EDocsListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<EDocsListRouter> {
    /**
     * The four providers are kept in the order that get() reads them and that the module method
     * takes its arguments.
     */
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<EDocsListBuilder.Component> componentProvider;

    private final Provider<EDocsListView> viewProvider;

    private final Provider<EDocsListInteractor> interactorProvider;

    public EDocsListBuilder_Module_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider, Provider<EDocsListBuilder.Component> componentProvider,
            Provider<EDocsListView> viewProvider, Provider<EDocsListInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public EDocsListRouter get() {
        // Each of the four providers is asked once per call, left to right; if one of them throws,
        // the ones after it are not asked and no router is built.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(),
                interactorProvider.get());
    }

    public static EDocsListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider, Provider<EDocsListBuilder.Component> componentProvider,
            Provider<EDocsListView> viewProvider, Provider<EDocsListInteractor> interactorProvider) {
        return new EDocsListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider,
                viewProvider, interactorProvider);
    }

    /**
     * This is the direct entry point that get() also uses. The module result passes
     * Preconditions.checkNotNull before it is returned.
     */
    public static EDocsListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
            EDocsListBuilder.Component component, EDocsListView view, EDocsListInteractor interactor) {
        EDocsListRouter router = EDocsListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view,
                interactor);
        // A null router ends here in a NullPointerException.
        Preconditions.checkNotNull(router);
        return router;
    }
}
