/*
 * Dagger factory for the router. It holds four providers, and on each get() it resolves all four
 * and passes them to the module companion's router method, throwing if that method returns null.
 * Because it carries state, create() returns a new instance on every call. Each get() builds a new
 * router, so a shared router only results if the caller wraps this factory.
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
public final class TlmRecordModificationMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<TlmRecordModificationMasterRouter> {
    // The providers are stored unresolved, and nothing is fetched until get().
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<TlmRecordModificationMasterBuilder.Component> componentProvider;

    private final Provider<ViewGroup> parentViewProvider;

    private final Provider<TlmRecordModificationMasterInteractor> interactorProvider;

    public TlmRecordModificationMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
        // Arguments are resolved left to right: screen stack, component, parent view, interactor.
        // A provider that throws aborts the build before the companion method is reached.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
    }

    // Static entry point for generated code; equivalent to calling the constructor.
    public static TlmRecordModificationMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<TlmRecordModificationMasterBuilder.Component> componentProvider,
            Provider<ViewGroup> parentViewProvider,
            Provider<TlmRecordModificationMasterInteractor> interactorProvider) {
        return new TlmRecordModificationMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
    }

    // Provider-free path: a caller already holding the four values can build a router without
    // creating a factory.
    public static TlmRecordModificationMasterRouter router$app_monaco_prodRelease(
            ScreenStack screenStack,
            TlmRecordModificationMasterBuilder.Component component,
            ViewGroup parentView,
            TlmRecordModificationMasterInteractor interactor) {
        // Throws a NullPointerException if the companion method returns null.
        return Preconditions.checkNotNullFromProvides(TlmRecordModificationMasterBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor));
    }
}
