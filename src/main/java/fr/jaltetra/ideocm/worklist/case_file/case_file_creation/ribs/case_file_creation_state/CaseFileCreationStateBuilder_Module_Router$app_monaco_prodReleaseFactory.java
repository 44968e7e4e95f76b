/*
 * Builds a CaseFileCreationStateRouter the same way as the companion factory, but through the
 * router method on CaseFileCreationStateBuilder.Module itself.
 * DaggerCaseFileCreationStateBuilder_Component creates it through create() with its screen stack,
 * component, view and interactor providers and wraps it in DoubleCheck, so within one component
 * get() runs at most once and the router is shared. On its own, get() reads every provider and
 * builds a new router on each call.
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
public final class CaseFileCreationStateBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<CaseFileCreationStateRouter> {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<CaseFileCreationStateBuilder.Component> componentProvider;

    private final Provider<CaseFileCreationStateView> viewProvider;

    private final Provider<CaseFileCreationStateInteractor> interactorProvider;

    public CaseFileCreationStateBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
        // Providers are read here rather than in the constructor, so the screen stack is fetched
        // from the parent component only when the router is first requested through the component.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static CaseFileCreationStateBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<CaseFileCreationStateBuilder.Component> componentProvider,
            Provider<CaseFileCreationStateView> viewProvider,
            Provider<CaseFileCreationStateInteractor> interactorProvider) {
        return new CaseFileCreationStateBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static CaseFileCreationStateRouter router$app_monaco_prodRelease(ScreenStack screenStack,
                                                                            CaseFileCreationStateBuilder.Component component, CaseFileCreationStateView view, CaseFileCreationStateInteractor interactor) {
        // A null router from the module becomes a NullPointerException on the next line, so the
        // DoubleCheck wrapper in the component has nothing to cache in that case.
        CaseFileCreationStateRouter router = CaseFileCreationStateBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
