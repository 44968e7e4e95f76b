/*
 * Dagger factory that makes an EventDeclarationRouter by calling the provides method on
 * EventDeclarationBuilder.Module itself. DaggerEventDeclarationBuilder_Component wires this one,
 * wrapped in DoubleCheck so that only one router is made per component. Each get() reads the
 * screen stack, component, view and interactor providers, then calls the static method.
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
public final class EventDeclarationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<EventDeclarationBuilder.Component> componentProvider;
    private final Provider<EventDeclarationView> viewProvider;
    private final Provider<EventDeclarationInteractor> interactorProvider;

    public EventDeclarationBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<EventDeclarationBuilder.Component> componentProvider, Provider<EventDeclarationView> viewProvider, Provider<EventDeclarationInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public EventDeclarationRouter get() {
        // This holds no cache; each call reads all four providers and calls the module again.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public static EventDeclarationBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<EventDeclarationBuilder.Component> componentProvider, Provider<EventDeclarationView> viewProvider, Provider<EventDeclarationInteractor> interactorProvider) {
        return new EventDeclarationBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Static form used by get(); it can also be called directly with ready objects.
     */
    public static EventDeclarationRouter router$app_monaco_prodRelease(ScreenStack screenStack, EventDeclarationBuilder.Component component, EventDeclarationView eventDeclarationView, EventDeclarationInteractor eventDeclarationInteractor) {
        EventDeclarationRouter router = EventDeclarationBuilder.Module.router$app_monaco_prodRelease(screenStack, component, eventDeclarationView, eventDeclarationInteractor);
        // A null router from the module throws NullPointerException rather than being passed on.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
