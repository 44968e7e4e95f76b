/*
 * A Dagger factory that builds the list screen's router through the companion module, using a
 * screen stack, the component, the view and the interactor. Each get() pulls all four values from
 * their providers and passes them to the static router method, which rejects a null router.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListBuilder.EDocsListScope")
public final class EDocsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<EDocsListBuilder.Component> componentProvider;
    private final Provider<EDocsListInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<EDocsListView> viewProvider;

    /**
     * The constructor and create() take providers in the same fixed order: screen stack,
     * component, view, interactor. The fields are named after those roles rather than after the
     * numbered parameters.
     */
    public EDocsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> provider, Provider<EDocsListBuilder.Component> provider2, Provider<EDocsListView> provider3, Provider<EDocsListInteractor> provider4) {
        this.screenStackProvider = provider;
        this.componentProvider = provider2;
        this.viewProvider = provider3;
        this.interactorProvider = provider4;
    }

    @Override
    public EDocsListRouter get() {
        // All four providers are resolved on every call, so getting a single shared router depends
        // on the caller wrapping this factory.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public static EDocsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> provider, Provider<EDocsListBuilder.Component> provider2, Provider<EDocsListView> provider3, Provider<EDocsListInteractor> provider4) {
        return new EDocsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(provider, provider2, provider3, provider4);
    }

    /**
     * The null check on the module's result turns a null router into a NullPointerException here.
     */
    public static EDocsListRouter router$app_monaco_prodRelease(ScreenStack screenStack, EDocsListBuilder.Component component, EDocsListView eDocsListView, EDocsListInteractor eDocsListInteractor) {
        EDocsListRouter router = EDocsListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, eDocsListView, eDocsListInteractor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
