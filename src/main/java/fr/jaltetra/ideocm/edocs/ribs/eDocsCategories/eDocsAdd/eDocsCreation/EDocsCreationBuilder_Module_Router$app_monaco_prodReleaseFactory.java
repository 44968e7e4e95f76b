/*
 * A Dagger factory that produces an EDocsCreationRouter by calling
 * EDocsCreationBuilder.Module.router$app_monaco_prodRelease directly. ComponentImpl.initialize
 * creates it with its component, view, screen-stack and interactor providers and wraps it in
 * DoubleCheck. Each get() reads the four providers afresh and passes the values on, and the static
 * helper rejects a null router.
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
 * The scope recorded here is EDocsCreationScope. There is no qualifier on the binding.
 */
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationBuilder.EDocsCreationScope")
@QualifierMetadata
@DaggerGenerated
public final class EDocsCreationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<EDocsCreationBuilder.Component> componentProvider;
    private final Provider<EDocsCreationInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<EDocsCreationView> viewProvider;

    /**
     * Each provider is stored as given, and none is invoked until get().
     */
    public EDocsCreationBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<EDocsCreationBuilder.Component> componentProvider, Provider<EDocsCreationView> viewProvider, Provider<ScreenStack> screenStackProvider, Provider<EDocsCreationInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.screenStackProvider = screenStackProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * provider, provider2, provider3 and provider4 map by position to component, view, screen
     * stack and interactor.
     */
    public static EDocsCreationBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<EDocsCreationBuilder.Component> provider, Provider<EDocsCreationView> provider2, Provider<ScreenStack> provider3, Provider<EDocsCreationInteractor> provider4) {
        return new EDocsCreationBuilder_Module_Router$app_monaco_prodReleaseFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Calls the router method again on every get. When wrapped in DoubleCheck, as in
     * ComponentImpl, this runs only once per component.
     */
    @Override
    public EDocsCreationRouter get() {
        return router$app_monaco_prodRelease(this.componentProvider.get(), this.viewProvider.get(), this.screenStackProvider.get(), this.interactorProvider.get());
    }

    public static EDocsCreationRouter router$app_monaco_prodRelease(EDocsCreationBuilder.Component component, EDocsCreationView eDocsCreationView, ScreenStack screenStack, EDocsCreationInteractor eDocsCreationInteractor) {
        // The router is passed to Preconditions.checkNotNullFromProvides before it is returned.
        EDocsCreationRouter router = EDocsCreationBuilder.Module.router$app_monaco_prodRelease(component, eDocsCreationView, screenStack, eDocsCreationInteractor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
