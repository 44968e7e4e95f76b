/*
 * A Dagger factory that produces an EDocsCreationRouter through the static method on
 * EDocsCreationBuilder.Module.Companion. It stores four providers. get() pulls one value from each
 * at call time, in the order component, view, screen stack, interactor, and passes them to the
 * static router$app_monaco_prodRelease, which rejects a null result. The factory keeps no router,
 * so every get() calls the module method again. Any caching depends on the code that wraps the
 * factory.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScopeMetadata records the scope annotation of the provides method. The empty QualifierMetadata
 * means the router binding carries no qualifier.
 */
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationBuilder.EDocsCreationScope")
@QualifierMetadata
@DaggerGenerated
public final class EDocsCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<EDocsCreationBuilder.Component> componentProvider;
    private final Provider<EDocsCreationInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<EDocsCreationView> viewProvider;

    /**
     * The arguments come in the order component, view, screen stack, interactor. The fields are
     * declared in a different order, but each is assigned by name, so that order does not matter.
     */
    public EDocsCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<EDocsCreationBuilder.Component> componentProvider, Provider<EDocsCreationView> viewProvider, Provider<ScreenStack> screenStackProvider, Provider<EDocsCreationInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.screenStackProvider = screenStackProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * The parameters are mapped by position, provider to component and provider1 to view, then
     * provider2 to screen stack and provider3 to interactor. Passing them in another order fails
     * to compile only where the generic types differ.
     */
    public static EDocsCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<EDocsCreationBuilder.Component> provider, Provider<EDocsCreationView> provider1, Provider<ScreenStack> provider2, Provider<EDocsCreationInteractor> provider3) {
        return new EDocsCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(provider, provider1, provider2, provider3);
    }

    @Override
    public EDocsCreationRouter get() {
        return router$app_monaco_prodRelease(this.componentProvider.get(), this.viewProvider.get(), this.screenStackProvider.get(), this.interactorProvider.get());
    }

    /**
     * Static, so a caller that already holds the four values can get a router without building
     * providers.
     */
    public static EDocsCreationRouter router$app_monaco_prodRelease(EDocsCreationBuilder.Component component, EDocsCreationView eDocsCreationView, ScreenStack screenStack, EDocsCreationInteractor eDocsCreationInteractor) {
        // The router is passed to Preconditions.checkNotNullFromProvides before it is returned.
        EDocsCreationRouter router = EDocsCreationBuilder.Module.Companion.router$app_monaco_prodRelease(component, eDocsCreationView, screenStack, eDocsCreationInteractor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
