/*
 * Produces a ParticipantFormRouter by delegating to the module companion's router method. The
 * instance form pulls one value from each of four providers on every get and builds a new router
 * from them. The static form takes values already in hand. Both paths go through the same static
 * method, which rejects a null result. Any caching is left to whatever wraps this factory.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * Generated Dagger factory code for {@link ParticipantFormBuilder.Module.Companion#router$app_monaco_prodRelease(ScreenStack,
 * ParticipantFormBuilder.Component, ParticipantFormView, ParticipantFormInteractor)}
 */
@ScopeMetadata("fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormBuilder.ParticipantFormScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ParticipantFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    // The four providers are stored as given without null checks, so a null provider fails only
    // when get is called.
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<ParticipantFormBuilder.Component> componentProvider;

    private final Provider<ParticipantFormView> viewProvider;

    private final Provider<ParticipantFormInteractor> interactorProvider;

    public ParticipantFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider,
            Provider<ParticipantFormBuilder.Component> componentProvider,
            Provider<ParticipantFormView> viewProvider,
            Provider<ParticipantFormInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ParticipantFormRouter get() {
        // Every call asks all four providers in the order screen stack, component, view,
        // interactor, and returns a new router, because nothing is cached here.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static ParticipantFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<ParticipantFormBuilder.Component> componentProvider,
            Provider<ParticipantFormView> viewProvider,
            Provider<ParticipantFormInteractor> interactorProvider) {
        // Static entry point equivalent to the constructor.
        return new ParticipantFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static ParticipantFormRouter router$app_monaco_prodRelease(
            ScreenStack screenStack,
            ParticipantFormBuilder.Component component,
            ParticipantFormView view,
            ParticipantFormInteractor interactor) {
        ParticipantFormRouter router = ParticipantFormBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // A null router from the companion method fails here with a NullPointerException rather
        // than reaching the caller.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
