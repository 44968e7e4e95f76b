/*
 * Dagger factory that builds the ActiveSessionRouter through ActiveSessionBuilder.Module,
 * resolving the screen stack, component, view and interactor providers and passing them on in that
 * order. DaggerActiveSessionBuilder_Component wraps it in DoubleCheck, so within one component the
 * module method runs once, on the first activesessionRouter call. Its constructor, create and
 * static method mirror the Companion router factory and differ only in the module class they call.
 */
package fr.jaltetra.ideocm.activeSession.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionBuilder.ActiveSessionScope")
public final class ActiveSessionBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<ActiveSessionBuilder.Component> componentProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<ActiveSessionInteractor> interactorProvider;
    private final Provider<ActiveSessionView> viewProvider;

    public ActiveSessionBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<ActiveSessionBuilder.Component> componentProvider, Provider<ActiveSessionView> viewProvider, Provider<ActiveSessionInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ActiveSessionRouter get() {
        // The component provider handed in by DaggerActiveSessionBuilder_Component holds that
        // component itself, so the router receives the component that owns it.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public static ActiveSessionBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<ActiveSessionBuilder.Component> componentProvider, Provider<ActiveSessionView> viewProvider, Provider<ActiveSessionInteractor> interactorProvider) {
        return new ActiveSessionBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static ActiveSessionRouter router$app_monaco_prodRelease(ScreenStack screenStack, ActiveSessionBuilder.Component component, ActiveSessionView view, ActiveSessionInteractor interactor) {
        ActiveSessionRouter router = ActiveSessionBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // A null router from the module stops provision here with an exception.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
