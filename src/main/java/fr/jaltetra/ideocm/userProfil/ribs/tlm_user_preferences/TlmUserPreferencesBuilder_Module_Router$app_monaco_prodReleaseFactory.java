/*
 * Router factory that calls TlmUserPreferencesBuilder.Module directly rather than its companion
 * object. The component wires this one into its router provider inside a caching wrapper, so get
 * runs once per component. get reads the screen stack, component, view and interactor providers,
 * passes them to the static method, and that method checks that the module did not return null.
 */
package fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata(
        "fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences.TlmUserPreferencesBuilder."
                + "TlmUserPreferencesScope")
@QualifierMetadata
@DaggerGenerated
public final class TlmUserPreferencesBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<TlmUserPreferencesRouter> {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<TlmUserPreferencesBuilder.Component> componentProvider;

    private final Provider<TlmUserPreferencesView> viewProvider;

    private final Provider<TlmUserPreferencesInteractor> interactorProvider;

    public TlmUserPreferencesBuilder_Module_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider,
            Provider<TlmUserPreferencesBuilder.Component> componentProvider,
            Provider<TlmUserPreferencesView> viewProvider,
            Provider<TlmUserPreferencesInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * No caching here: each call re-reads all four providers and builds a new router, so
     * single-instance behaviour depends on the wrapper around this factory.
     */
    @Override
    public TlmUserPreferencesRouter get() {
        return router$app_monaco_prodRelease(
                screenStackProvider.get(),
                componentProvider.get(),
                viewProvider.get(),
                interactorProvider.get());
    }

    /**
     * Stores the providers without calling them, so a provider that would fail only fails when get
     * is first called.
     */
    public static TlmUserPreferencesBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<TlmUserPreferencesBuilder.Component> componentProvider,
            Provider<TlmUserPreferencesView> viewProvider,
            Provider<TlmUserPreferencesInteractor> interactorProvider) {
        return new TlmUserPreferencesBuilder_Module_Router$app_monaco_prodReleaseFactory(
                screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Null check on the module's result turns a missing router into an immediate error at the
     * point where it is created.
     */
    public static TlmUserPreferencesRouter router$app_monaco_prodRelease(
            ScreenStack screenStack,
            TlmUserPreferencesBuilder.Component component,
            TlmUserPreferencesView view,
            TlmUserPreferencesInteractor interactor) {
        TlmUserPreferencesRouter router =
                TlmUserPreferencesBuilder.Module.router$app_monaco_prodRelease(
                        screenStack, component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
