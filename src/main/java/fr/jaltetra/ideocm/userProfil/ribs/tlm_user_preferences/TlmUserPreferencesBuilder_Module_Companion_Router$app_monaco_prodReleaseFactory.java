/*
 * Router factory that forwards to the companion object of the module: the instance form pulls all
 * four dependencies from their providers and calls the static method. The static method calls
 * TlmUserPreferencesBuilder.Module.Companion to make the router and rejects a null result. The
 * scope annotation only records metadata. Caching is not done here; a caller that wants a single
 * router must wrap this factory, as the component does with its own router factory.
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
public final class TlmUserPreferencesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<TlmUserPreferencesRouter> {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<TlmUserPreferencesBuilder.Component> componentProvider;

    private final Provider<TlmUserPreferencesView> viewProvider;

    private final Provider<TlmUserPreferencesInteractor> interactorProvider;

    public TlmUserPreferencesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
     * Calls get on all four providers every time, so with plain providers each call yields a new
     * router built from fresh dependencies.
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
     * Only stores the providers; none of them is queried until get runs.
     */
    public static TlmUserPreferencesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<TlmUserPreferencesBuilder.Component> componentProvider,
            Provider<TlmUserPreferencesView> viewProvider,
            Provider<TlmUserPreferencesInteractor> interactorProvider) {
        return new TlmUserPreferencesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
                screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Throws if the module method returns null, so callers of this factory never receive a null
     * router.
     */
    public static TlmUserPreferencesRouter router$app_monaco_prodRelease(
            ScreenStack screenStack,
            TlmUserPreferencesBuilder.Component component,
            TlmUserPreferencesView view,
            TlmUserPreferencesInteractor interactor) {
        TlmUserPreferencesRouter router =
                TlmUserPreferencesBuilder.Module.Companion.router$app_monaco_prodRelease(
                        screenStack, component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
