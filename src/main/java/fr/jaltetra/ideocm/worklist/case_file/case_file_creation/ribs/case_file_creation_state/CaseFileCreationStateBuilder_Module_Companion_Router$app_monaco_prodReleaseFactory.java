/*
 * Builds a CaseFileCreationStateRouter by passing a screen stack, the component, the view and the
 * interactor to the router method on CaseFileCreationStateBuilder.Module.Companion, and rejects a
 * null result. The four providers are stored at construction and read only when get() runs, so
 * nothing is resolved until a router is requested. get() draws a fresh value from each provider
 * and returns whatever the module method makes, with no caching of its own; the scope named in the
 * metadata is kept by whoever wraps this factory.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state.CaseFileCreationStateBuilder.CaseFileCreationStateScope")
@DaggerGenerated
public final class CaseFileCreationStateBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<CaseFileCreationStateRouter> {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<CaseFileCreationStateBuilder.Component> componentProvider;

    private final Provider<CaseFileCreationStateView> viewProvider;

    private final Provider<CaseFileCreationStateInteractor> interactorProvider;

    public CaseFileCreationStateBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider,
            Provider<CaseFileCreationStateBuilder.Component> componentProvider,
            Provider<CaseFileCreationStateView> viewProvider,
            Provider<CaseFileCreationStateInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CaseFileCreationStateRouter get() {
        // Each call reads all four providers in parameter order and makes a new router; a provider
        // that throws stops the call before the module method is reached.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static CaseFileCreationStateBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<CaseFileCreationStateBuilder.Component> componentProvider,
            Provider<CaseFileCreationStateView> viewProvider,
            Provider<CaseFileCreationStateInteractor> interactorProvider) {
        return new CaseFileCreationStateBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static CaseFileCreationStateRouter router$app_monaco_prodRelease(ScreenStack screenStack,
                                                                            CaseFileCreationStateBuilder.Component component, CaseFileCreationStateView view, CaseFileCreationStateInteractor interactor) {
        // checkNotNullFromProvides turns a null router from the module into a
        // NullPointerException, so this method never returns null.
        CaseFileCreationStateRouter router = CaseFileCreationStateBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
