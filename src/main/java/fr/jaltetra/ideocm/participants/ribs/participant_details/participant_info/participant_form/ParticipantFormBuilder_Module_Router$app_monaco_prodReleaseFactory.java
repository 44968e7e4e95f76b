/*
 * Produces a ParticipantFormRouter by delegating to the module's own router method. The
 * participant form component uses this factory, wrapped in DoubleCheck, so within that component
 * its get runs once. Each get reads the screen stack, component, view and interactor providers and
 * passes the results straight through. The static router method is shared by get and by any caller
 * holding the four values, and it refuses a null router.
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
 * Generated Dagger factory code for {@link ParticipantFormBuilder.Module#router$app_monaco_prodRelease(ScreenStack,
 * ParticipantFormBuilder.Component, ParticipantFormView, ParticipantFormInteractor)}
 */
@ScopeMetadata("fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormBuilder.ParticipantFormScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ParticipantFormBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    // Providers are kept exactly as passed in and are not checked for null.
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<ParticipantFormBuilder.Component> componentProvider;

    private final Provider<ParticipantFormView> viewProvider;

    private final Provider<ParticipantFormInteractor> interactorProvider;

    public ParticipantFormBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
        // No caching happens here: each call reads all four providers again and builds a separate
        // router.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static ParticipantFormBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<ParticipantFormBuilder.Component> componentProvider,
            Provider<ParticipantFormView> viewProvider,
            Provider<ParticipantFormInteractor> interactorProvider) {
        // Same as calling the constructor, and this is the form the participant form component
        // uses.
        return new ParticipantFormBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static ParticipantFormRouter router$app_monaco_prodRelease(
            ScreenStack screenStack,
            ParticipantFormBuilder.Component component,
            ParticipantFormView view,
            ParticipantFormInteractor interactor) {
        ParticipantFormRouter router = ParticipantFormBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // Rejects a null router from the module with a NullPointerException, so callers never
        // receive null.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
