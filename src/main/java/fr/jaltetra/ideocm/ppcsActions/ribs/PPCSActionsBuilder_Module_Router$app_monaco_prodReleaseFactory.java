/*
 * Builds the router for the actions scope from four inputs: the screen stack, the scope's
 * component, the parent view group and the interactor. get() resolves all four providers in
 * argument order and passes them to the builder module's static router method. The static helper
 * also lets callers with ready objects build a router directly, with the same null check on the
 * module's result. No router is kept, so each get() returns whatever a fresh module call produces.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsBuilder.PPCSActionsScope")
@QualifierMetadata
@DaggerGenerated
public final class PPCSActionsBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<PPCSActionsRouter> {

    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<PPCSActionsBuilder.Component> componentProvider;

    private final Provider<ViewGroup> parentViewProvider;

    private final Provider<PPCSActionsInteractor> interactorProvider;

    public PPCSActionsBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<PPCSActionsBuilder.Component> componentProvider, Provider<ViewGroup> parentViewProvider, Provider<PPCSActionsInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.parentViewProvider = parentViewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public PPCSActionsRouter get() {
        // The four providers are resolved left to right on every call, so any side effects of
        // their get() happen in that order.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
    }

    public static PPCSActionsBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<PPCSActionsBuilder.Component> componentProvider, Provider<ViewGroup> parentViewProvider, Provider<PPCSActionsInteractor> interactorProvider) {
        return new PPCSActionsBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
    }

    public static PPCSActionsRouter router$app_monaco_prodRelease(ScreenStack screenStack, PPCSActionsBuilder.Component component, ViewGroup parentView, PPCSActionsInteractor interactor) {
        PPCSActionsRouter router = PPCSActionsBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
        // A null router from the module stops here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
