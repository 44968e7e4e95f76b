/*
 * Produces an IdentityCreationRibRouter by resolving four providers and passing their values to
 * the static IdentityCreationRibBuilder.Module.router$app_monaco_prodRelease. This is the factory
 * that ComponentImpl builds and wraps in DoubleCheck. The factory holds only its providers, and
 * the wrapper supplies the one-router-per-component caching.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation.IdentityCreationRibBuilder.IdentityCreationRibScope")
public final class IdentityCreationRibBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<IdentityCreationRibBuilder.Component> componentProvider;
    private final Provider<IdentityCreationRibInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<IdentityCreationRibView> viewProvider;

    @Override
    public IdentityCreationRibRouter get() {
        // Caches nothing: each get resolves all four providers and calls the module again, so only
        // the DoubleCheck wrapper in ComponentImpl keeps the router to a single instance.
        return router$app_monaco_prodRelease(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get(), this.screenStackProvider.get());
    }

    /**
     * Takes view before interactor, unlike the field declaration order; create forwards its
     * arguments in that same order.
     */
    public IdentityCreationRibBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<IdentityCreationRibBuilder.Component> componentProvider, Provider<IdentityCreationRibView> viewProvider, Provider<IdentityCreationRibInteractor> interactorProvider, Provider<ScreenStack> screenStackProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.screenStackProvider = screenStackProvider;
    }

    public static IdentityCreationRibBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<IdentityCreationRibBuilder.Component> componentProvider, Provider<IdentityCreationRibView> viewProvider, Provider<IdentityCreationRibInteractor> interactorProvider, Provider<ScreenStack> screenStackProvider) {
        return new IdentityCreationRibBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
    }

    /**
     * Static entry used by get(). The result is passed to Preconditions.checkNotNullFromProvides before it is handed back.
     */
    public static IdentityCreationRibRouter router$app_monaco_prodRelease(IdentityCreationRibBuilder.Component component, IdentityCreationRibView identityCreationRibView, IdentityCreationRibInteractor interactor, ScreenStack screenStack) {
        // Calls the static method on Module itself, which is the path ComponentImpl reaches
        // through get().
        IdentityCreationRibRouter router = IdentityCreationRibBuilder.Module.router$app_monaco_prodRelease(component, identityCreationRibView, interactor, screenStack);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
