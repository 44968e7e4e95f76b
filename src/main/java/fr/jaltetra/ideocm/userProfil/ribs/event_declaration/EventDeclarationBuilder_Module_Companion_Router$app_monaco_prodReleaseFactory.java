/*
 * Dagger factory that makes an EventDeclarationRouter by calling the provides method on
 * EventDeclarationBuilder.Module.Companion. Each get() pulls the screen stack, component, view and
 * interactor from their providers and passes them to the static method. Nothing is cached here; a
 * caller that needs one shared router must wrap this factory, for example in DoubleCheck.
 */
package fr.jaltetra.ideocm.userProfil.ribs.event_declaration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationBuilder.EventDeclarationScope")
public final class EventDeclarationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    /**
     * These are javax.inject providers, read only when get() runs, not when the factory is
     * created.
     */
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<EventDeclarationBuilder.Component> componentProvider;
    private final Provider<EventDeclarationView> viewProvider;
    private final Provider<EventDeclarationInteractor> interactorProvider;

    public EventDeclarationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<EventDeclarationBuilder.Component> componentProvider, Provider<EventDeclarationView> viewProvider, Provider<EventDeclarationInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public EventDeclarationRouter get() {
        // Each call may return a new router, depending on what the module method does; the
        // dependencies are fetched again every time.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public static EventDeclarationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<EventDeclarationBuilder.Component> componentProvider, Provider<EventDeclarationView> viewProvider, Provider<EventDeclarationInteractor> interactorProvider) {
        return new EventDeclarationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Static entry point, so callers that already hold the four objects can skip the providers.
     */
    public static EventDeclarationRouter router$app_monaco_prodRelease(ScreenStack screenStack, EventDeclarationBuilder.Component component, EventDeclarationView eventDeclarationView, EventDeclarationInteractor eventDeclarationInteractor) {
        EventDeclarationRouter router = EventDeclarationBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, eventDeclarationView, eventDeclarationInteractor);
        // A null router from the module throws NullPointerException here instead of being
        // returned.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
