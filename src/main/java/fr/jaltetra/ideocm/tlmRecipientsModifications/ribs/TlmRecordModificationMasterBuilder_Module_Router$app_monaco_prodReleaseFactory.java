/*
 * Router factory that the generated component uses. It keeps the four providers and, on each
 * get(), calls the module's static router method with their values, rejecting a null result.
 * Inside the component this factory is wrapped in DoubleCheck, so get() runs once there. Called
 * directly, each get() builds a fresh router.
 */
package fr.jaltetra.ideocm.tlmRecipientsModifications.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;


import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipientsModifications.ribs.TlmRecordModificationMasterBuilder.TlmRecordModificationMasterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TlmRecordModificationMasterBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<TlmRecordModificationMasterRouter> {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<TlmRecordModificationMasterBuilder.Component> componentProvider;

    private final Provider<ViewGroup> parentViewProvider;

    private final Provider<TlmRecordModificationMasterInteractor> interactorProvider;

    public TlmRecordModificationMasterBuilder_Module_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider,
            Provider<TlmRecordModificationMasterBuilder.Component> componentProvider,
            Provider<ViewGroup> parentViewProvider,
            Provider<TlmRecordModificationMasterInteractor> interactorProvider
    ) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.parentViewProvider = parentViewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public TlmRecordModificationMasterRouter get() {
        // When called from the component, componentProvider yields the component that is itself
        // building the router, so the router reaches the same graph.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
    }

    public static TlmRecordModificationMasterBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<TlmRecordModificationMasterBuilder.Component> componentProvider,
            Provider<ViewGroup> parentViewProvider,
            Provider<TlmRecordModificationMasterInteractor> interactorProvider) {
        // Each call yields a distinct factory because it carries its providers, unlike the
        // stateless presenter factory.
        return new TlmRecordModificationMasterBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
    }

    // Provider-free path for callers that already hold the four values.
    public static TlmRecordModificationMasterRouter router$app_monaco_prodRelease(
            ScreenStack screenStack,
            TlmRecordModificationMasterBuilder.Component component,
            ViewGroup parentView,
            TlmRecordModificationMasterInteractor interactor) {
        // Throws a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(TlmRecordModificationMasterBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor));
    }
}
